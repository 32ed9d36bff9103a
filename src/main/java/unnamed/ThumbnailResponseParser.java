/*
 * Turns a thumbnail JSON response into a result by its status field. A "ready" response is checked
 * against the expected content id and its base64 bytes are decoded into a ThumbnailReady;
 * "pending" gives a ThumbnailPending; any other status gives ThumbnailUnavailable. The same class
 * also looks up providers by class through two abstract hooks.
 */
package unnamed;

import java.util.Base64;
import java.util.Set;

import kotlin.ranges.RangesKt;
import org.json.JSONObject;

public abstract class ThumbnailResponseParser {

    public static final ThumbnailResult parseThumbnail(String contentId, JSONObject json) {
        try {
            // optString yields an empty string for a missing status, so such responses fall to the
            // default branch.
            switch(json.optString("status")) {
                case "ready": {
                    int limit = 1;
                    // The content id is checked only when the caller supplies one; a mismatch
                    // throws IllegalStateException with the message.
                    if (contentId != null && !Equality.areEqual(json.optString("content_id"), contentId)) {
                        final String message = StringResources.format("This file\u2019s contents have changed.", new Object[0]);
                        Checks.error(message);
                        return null;
                    }

                    // A missing "bytes" key makes getString throw, and invalid base64 makes the
                    // decoder throw; both leave through the catch unchanged.
                    final byte[] thumbnailBytes = Base64.getDecoder().decode(json.getString("bytes"));
                    int size = thumbnailBytes.length;
                    // Accepts 1 to 131072 bytes. An empty or larger thumbnail throws
                    // IllegalStateException.
                    if (limit <= size && size < 131073) {
                        return new ThumbnailReady(thumbnailBytes);
                    } else {
                        final String error = StringResources.format("The node returned an invalid thumbnail.", new Object[0]);
                        Checks.error(error);
                        return null;
                    }
                }

                case "pending": {
                    // retry_after defaults to 3 when the response has none.
                    int timeLimit = json.optInt("retry_after", 3);
                    RangesKt.coerceIn(timeLimit, 3, 300);
                    return new ThumbnailPending();
                }

                default:
                    return ThumbnailUnavailable.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null when no provider is registered for the class, otherwise whatever that
     * provider's get yields.
     */
    public Object get(Class clazz) {
        Provider registry;
        registry = getProvider(clazz);
        if (registry == null) {
            return null;
        } else {
            return registry.get();
        }
    }

    public Set getAll(Class clazz) {
        // Unlike get, there is no null check here, so the registration must exist and its value
        // must be a Set.
        return (Set) getRegistration(clazz).get();
    }

    public abstract Provider getProvider(Class clazz);

    public abstract Provider getRegistration(Class clazz);

    // Rethrows any throwable unchanged, including checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
