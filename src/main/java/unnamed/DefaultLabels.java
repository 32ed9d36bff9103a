package unnamed;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * The password a new upload link starts with (SharingScreens.showFileBrowser): generate(n) draws n
 * random groups of four letters and digits, without the look-alikes 0/o and 1/l/i, and asText joins
 * them with dashes, e.g. "k7pm-3xqa-9fhe".
 */
public final class DefaultLabels {
    private static final String ALPHABET = "abcdefghjkmnpqrstuvwxyz23456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private DefaultLabels() {
    }

    public static List<String> generate(int groups) {
        ArrayList<String> parts = new ArrayList<>(groups);
        for (int i = 0; i < groups; i++) {
            StringBuilder part = new StringBuilder(4);
            for (int j = 0; j < 4; j++) {
                part.append(ALPHABET.charAt(RANDOM.nextInt(ALPHABET.length())));
            }
            parts.add(part.toString());
        }
        return parts;
    }

    public static String asText(List<String> parts) {
        return String.join("-", parts);
    }
}
