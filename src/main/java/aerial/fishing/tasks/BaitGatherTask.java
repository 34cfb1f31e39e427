package aerial.fishing.tasks;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.TileObject;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Inventory;

@TaskDesc(name = "Gathering bait", priority = 7, blocking = true)
public class BaitGatherTask extends Task {
    private static String[] strings;
    private static int[] constants;

    static {
        initConstants();
        initStrings();
    }
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }
    private static boolean isZero(int a) {
        return a == 0;
    }
    private static boolean isNull(Object object) {
        return object == null;
    }
    private static void initStrings() {
        strings = new String[constants[0]];
        strings[constants[1]] = decryptBlowfish("", "");
    }
    private static String decryptBlowfish(String encryptedText, String secretKey) {
        try {
            final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            final Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(constants[4], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean run() {
        // Gather only while the first item is missing and fewer than two of the second are held
        if (isZero(Inventory.contains(constants[2]) ? 1:0) && !isAtLeast(Inventory.getCount(constants[3]), constants[4])) {
            final TileObject bait = TileObjects.getNearest(constants[5]);
            if (isNull(bait)) {
                return (constants[1] & 1)!= 0;
            }

            bait.interact(strings[constants[1]]);

            return (constants[0] & 1)!= 0;
        }

        return (constants[1] & 1)!= 0;
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = 22818;
        constants[3] = 2162;
        constants[4] = 2;
        constants[5] = 34648;
    }
}
