package unnamed;

import java.security.SecureRandom;
import java.util.Base64;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Small encodings of the documents provider: JSON objects built from key/value pairs in the order
 * given, unpadded Base64url, and random bytes from a SecureRandom.
 */
public final class Encodings {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Encodings() {
    }

    public static JSONObject buildJson(Pair[] pairs) {
        JSONObject json = new JSONObject();
        try {
            for (Pair pair : pairs) {
                json.put((String) pair.getFirst(), pair.getSecond() == null ? JSONObject.NULL : pair.getSecond());
            }
        } catch (JSONException error) {
            throw new IllegalArgumentException(error);
        }
        return json;
    }

    public static String encodeBase64Url(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** Accepts padded and unpadded input; anything else throws IllegalArgumentException. */
    public static byte[] decodeBase64Url(String text) {
        return Base64.getUrlDecoder().decode(text);
    }

    public static byte[] randomBytes(int count) {
        byte[] bytes = new byte[count];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    /** buildJson under the name the QR sign-in uses (null pairs are skipped). */
    public static JSONObject jsonOf(Pair[] pairs) {
        java.util.List<Pair> present = new java.util.ArrayList<>();
        for (Pair pair : pairs) {
            if (pair != null) present.add(pair);
        }
        return buildJson(present.toArray(new Pair[0]));
    }
}
