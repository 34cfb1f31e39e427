/*
 * Draws a bottom-left panel with the run's elapsed time and three counts from ItemCounter, each
 * shown with an hourly rate from perHour. Its title, labels and format patterns come from a static
 * string table built once when the class loads. First an int table is filled, then its entries
 * serve as the size of the string table and as the slots to write. Each slot is filled by one of
 * three helpers that Base64-decode their input and then either XOR it with a repeating key or run
 * it through a Cipher keyed by a digest of the key text.
 */
package gg.normetro.aerialfisher.overlay;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import gg.normetro.aerialfisher.SquireAerialFisher;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;
import net.unethicalite.api.commons.Time;

import aerial.fishing.tasks.ItemCounter;

@Singleton
public class AerialFisherInfoBox extends OverlayPanel {
    private final SquireAerialFisher plugin;
    private final ItemCounter statistics;

    @Inject
    public AerialFisherInfoBox(SquireAerialFisher plugin, ItemCounter statistics)
    {
        this.plugin = plugin;
        this.statistics = statistics;
        setPosition(OverlayPosition.BOTTOM_LEFT);
    }
    /**
     * Scales a count to one hour by dividing it by the time since plugin start. For example, 30
     * items after 15 minutes (900000 ms) give 30 × 3600000 / 900000 = 120. A zero elapsed time
     * returns 0 instead of dividing.
     */
    public long perHour(int t)
    {
        Duration timeElapsed = Duration.between(plugin.getStarted(), Instant.now());
        if (timeElapsed.isZero())
        {
            return 0;
        }
        else
        {
            // Casting to double first keeps count × 3600000 from overflowing int before the
            // division. The int cast then truncates the rate.
            return (int) ((double) t * Duration.ofHours(1).toMillis() / timeElapsed.toMillis());
        }
    }

    @Override
    public Dimension render(Graphics2D graphics2D)
    {
        // Returning null draws nothing for this frame.
        if (plugin.isPaintDisabled())
        {
            return null;
        }

        panelComponent.setBorder(new Rectangle(10, 10, 10, 10));
        panelComponent.getChildren().add(TitleComponent.builder().color(ColorScheme.BRAND_ORANGE).text(strings[0]).build());
        // Fixes the width and leaves the height at 0, so the panel's height comes from the lines
        // added below.
        panelComponent.setPreferredSize(new Dimension(193 + 20, 0));
        Duration timeElapsed = Duration.between(plugin.getStarted(), Instant.now());
        panelComponent.getChildren().add(LineComponent.builder().left(strings[1]).right(Time.format(timeElapsed)).build());

        // Each format pattern takes the raw count first and the hourly rate second.
        int listedItemsPerHour = (int) perHour(statistics.getListedItemCount());
        panelComponent.getChildren().add(LineComponent.builder().left(strings[2]).right(String.format(strings[3], statistics.getListedItemCount(), listedItemsPerHour)).build());

        int firstItemsPerHour = (int) perHour(statistics.getFirstItemCount());
        panelComponent.getChildren().add(LineComponent.builder().left(strings[4]).right(String.format(strings[5], statistics.getFirstItemCount(), firstItemsPerHour)).build());

        int secondItemsPerHour = (int) perHour(statistics.getSecondItemCount());
        panelComponent.getChildren().add(LineComponent.builder().left(strings[6]).right(String.format(strings[7], statistics.getSecondItemCount(), secondItemsPerHour)).build());
        return super.render(graphics2D);
    }
    /**
     * Filled in the static block. constants gives the size and slot numbers for strings, and
     * render reads strings by the literal indexes 0 to 7.
     */
    private static int[] constants;
    private static String[] strings;
    static {
        initConstants();
        initStrings();
    }
    private static void initConstants() {
        constants = new int[12];
        constants[0] = 0x79 ^ 0x73;
        constants[1] = (0xa1 ^ 0xbc) & ~(0x27 ^ 0x3a);
        constants[2] = 30 + 89 - 32 + 106;
        constants[3] = 3 ^ 0x17;
        constants[4] = " ".length();
        constants[5] = "  ".length();
        constants[6] = "   ".length();
        constants[7] = 0x5c ^ 6 ^ (0xff ^ 0xa1);
        constants[8] = 70 + 10 - -5 + 42 ^ (0xe4 ^ 0x9e);
        constants[9] = 0xac ^ 0xaa;
        constants[10] = 0xae ^ 0xa9;
        constants[11] = 0x22 ^ 0x5a ^ (0xe3 ^ 0x93);
    }

    private static void initStrings() {
        // Both the array length and every slot written come from the constants table, so changing
        // an entry there moves a label to a different index than the one render reads.
        strings = new String[constants[11]];

        strings[constants[1]] = decryptDes("", "");
        strings[constants[4]] = decodeXor("", "");
        strings[constants[5]] = decodeXor("", "");
        strings[constants[6]] = decryptCipher("", "");
        strings[constants[7]] = decryptCipher("", "");
        strings[constants[8]] = decryptCipher("", "");
        strings[constants[9]] = decryptCipher("", "");
        strings[constants[10]] = decryptCipher("", "");
    }

    /**
     * Decodes the Base64 input into UTF-8 text, then XORs each char with the key's chars in turn,
     * wrapping with a modulo. The key position starts at constants[1]. With a 3-char key and a
     * start of 0, the fifth char uses key index 4 % 3 = 1.
     */
    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder()
                .decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[1];
        for (char originalChar : encoded.toCharArray()) {
            stringBuilder.append((char) ((originalChar) ^ (keyChars[keyIndex % keyChars.length])));
            keyIndex++;
        }
        return String.valueOf(stringBuilder);
    }

    /**
     * Hashes the key text and uses the digest bytes as the secret key, then decrypts the
     * Base64-decoded input in the mode held in constants[5]. Any exception is printed and null is
     * returned, which leaves that string slot null.
     */
    private static String decryptCipher(String encryptedText, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[5], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encryptedText.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Works like decryptCipher but with DES. Arrays.copyOf cuts the digest to constants[11] bytes,
     * or pads it with zeros if it is shorter.
     */
    private static String decryptDes(String encryptedText, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), constants[11]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[5], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encryptedText.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
            } catch (Exception e) {
            e.printStackTrace();
            }
        return null;
    }
}
