package aerial.fishing.tasks;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.function.Predicate;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Projectile;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.Projectiles;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.client.Static;

@TaskDesc(name = "Fishing", priority = 5)
public class FishingTask extends Task {
    private static int[] constants;
    private static String[] strings;
    private static final Predicate<NPC> fishingSpotFilter;
    private static final int projectileId;

    static {
        initConstants();
        initStrings();
        projectileId = constants[10];
        fishingSpotFilter = npc -> {
            if (isNotNull(npc.getName()) && npc.getName().equals(strings[constants[3]]) && isAtMost(npc.distanceTo(Players.getLocal()), constants[11])) {
                // Only spots that no player is interacting with and no projectile is aimed at
                return isNull(Players.getNearest(player -> isNotNull(player.getInteracting()) && player.getInteracting().equals(npc))) && isNull(Projectiles.getNearest(projectile -> isNotNull(projectile.getTarget()) && projectile.getTarget().equals(npc.getLocalLocation())));
            }
            return (constants[1] & 1)!= 0;
        };
    }

    public boolean run() {

        // Use the first of the listed items on the other item
        final Item listedItem = Inventory.getFirst(constants[2], constants[4], constants[6], constants[8]);
        if (isNotNull(listedItem)) {
            listedItem.useOn(Inventory.getFirst(constants[9]));
        }

        // Wait while a projectile is heading somewhere other than the player
        final Projectile nearestProjectile = Projectiles.getNearest(projectileId);
        if (isNotNull(nearestProjectile) && !nearestProjectile.getTarget().equals(Players.getLocal().getLocalLocation())) {
            return (constants[3] & 1)!= 0;
        }

        final NPC arrowNpc = NPCs.getNearest(npc -> fishingSpotFilter.test(npc) && isSame(Static.getClient().getHintArrowNpc(), npc));

        final NPC nearestFishingSpot = NPCs.getNearest(fishingSpotFilter);

        final NPC spot = isNotNull(arrowNpc) ? arrowNpc : nearestFishingSpot;

        if (isNotNull(spot)) {
            spot.interact(strings[constants[1]]);
        }

        return (constants[3] & 1)!= 0;
    }
    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }
    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder output = new StringBuilder();
        char[] keyArray = key.toCharArray();
        int keyIndex = constants[1];
        for (char current : encoded.toCharArray()) {
            output.append((char) (current ^ keyArray[keyIndex % keyArray.length]));
            keyIndex++;
        }
        return String.valueOf(output);
    }

    private static void initConstants() {
        constants = new int[12];
        constants[0] = 4;
        constants[1] = 0;
        constants[2] = 22826;
        constants[3] = 1;
        constants[4] = 22829;
        constants[5] = 2;
        constants[6] = 22832;
        constants[7] = 3;
        constants[8] = 22835;
        constants[9] = 946;
        constants[10] = 1632;
        constants[11] = 15;
    }
    private static boolean isNotNull(Object object) {
        return object != null;
    }
    private static void initStrings() {
        strings = new String[constants[5]];
        strings[constants[1]] = xorDecode("", "");
        strings[constants[3]] = xorDecode("", "");
    }
    private static boolean isSame(Object a, Object b) {
        return a == b;
    }
    private static boolean isNull(Object object) {
        return object == null;
    }
}
