package aerial.fishing.tasks;

import com.google.inject.Inject;

import gg.normetro.aerialfisher.SquireAerialFisherConfig;
import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import net.runelite.api.Player;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Worlds;

@TaskDesc(name = "Hopping to avoid nearby player", priority = 10, blocking = true)
public class WorldHopTask extends Task {
    private final SquireAerialFisherConfig config;
    private static int[] constants;

    static {
        initConstants();
    }
    private static boolean isNotSame(Object a, Object b) {
        return a != b;
    }
    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }
    @Inject
    public WorldHopTask(final SquireAerialFisherConfig config) {
        this.config = config;
    }

    public boolean run() {
        final Player otherPlayer = Players.getNearest(other -> isNotSame(other, Players.getLocal()));

        if (isNotNull(otherPlayer) && !isZero(config.hopWorlds() ? 1:0)) {
            Worlds.hopTo(Worlds.getRandom(
                    world -> isNonZero(world.isNormal() ? 1:0) && isNonZero(world.isMembers() ? 1:0) && isNotEqual(world.getId(), Worlds.getCurrentId()) && isLessThan(world.getPlayerCount(), constants[3])
            ));

            sleep(constants[1]);

            return (constants[2] & 1)!= 0;
        }

        return (constants[0] & 1)!= 0;
    }
    private static boolean isZero(int a) {
        return a == 0;
    }
    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 1;
        constants[3] = 900;
    }
    private static boolean isNonZero(int a) {
        return a != 0;
    }
    private static boolean isNotNull(Object object) {
        return object != null;
    }
    private static boolean isLessThan(int a, int b) {
        return a < b;
    }
}
