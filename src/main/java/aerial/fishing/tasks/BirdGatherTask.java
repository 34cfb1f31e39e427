package aerial.fishing.tasks;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.widgets.Dialog;

@TaskDesc(name = "Getting bird", priority = 6, blocking = true)
public class BirdGatherTask extends Task {
    private static String[] strings;
    private static int[] constants;

    static {
        initConstants();
        initStrings();
    }
    private static String decryptDes(String input, String key) {
        try {
            final SecretKeySpec spec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[4]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], spec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    private static boolean isNonZero(int a) {
        return a != 0;
    }

    public boolean run() {
        // Check if bird already exists
        if (isNonZero(Equipment.contains(strings[constants[1]]) ? 1:0)) {
            return (constants[1] & 1)!= 0;
        }

        // Continue dialog if possible
        if (isNonZero(Dialog.canContinue() ? 1:0)) {
            Dialog.continueSpace();
            return (constants[0] & 1)!= 0;
        }

        // Nothing to do if the fisherman is not nearby
        final NPC fisherManNpc = NPCs.getNearest(constants[2]);
        if (isNull(fisherManNpc)) {
            return (constants[1] & 1)!= 0;
        }

        // Talking to fisherman
        fisherManNpc.interact(strings[constants[0]]);

        return (constants[0] & 1)!= 0;
    }

    private static void initStrings() {
        strings = new String[constants[3]];
        strings[constants[1]] = decryptDes("", "");
        strings[constants[0]] = decryptDes("", "");
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = 8521;
        constants[3] = 2;
        constants[4] = 8;
    }
}
