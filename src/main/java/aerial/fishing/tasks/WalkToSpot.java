/*
 * Walks the local player to one fixed world tile, reporting false once there and true while it
 * still has to move.
 */
package aerial.fishing.tasks;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Walking to spot", priority = 5, blocking = true)
public class WalkToSpot extends Task {
    private static final WorldPoint destination = new WorldPoint(1376, 3629, 0);

    @Override
    public boolean run() {
        // Arrival needs an exact tile match, so standing next to the spot still triggers another
        // walk request.
        if (Players.getLocal().getWorldLocation().equals(destination)) {
            return false;
        }
        // Only sets the walking target; the player may not have arrived when this returns.
        Movement.setDestination(destination);
        return true;
    }
}
