/*
 * Turns a scanned browser pairing link into request fields, and also supplies a default device
 * name, a null-element check and style constants. parsePairingCode checks, in order: size, URI
 * shape, single-use parameters, node, app and transport matches, field formats, the label, the
 * expiry window, and finally a signature over a newline-joined payload. Most failures raise a
 * Notifier message and return null. An oversized code or a repeated parameter goes to
 * Failures.failState instead.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import android.net.Uri;
import android.os.Build;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class PairingCodeParser {
    public static final ScrimColor SURFACE_CONTAINER_HIGHEST = ScrimColor.SurfaceContainerHighest;
    public static final CornerToken CORNER_MEDIUM = CornerToken.CornerMedium;
    public static final ScrimColor SURFACE_VARIANT = ScrimColor.SurfaceVariant;
    public static final float DISABLED_ALPHA;
    public static final float ELEVATION;
    public static final float STROKE_WIDTH;

    static {
        DISABLED_ALPHA = 0.38f;
        ELEVATION = 6.0f;
        STROKE_WIDTH = 1.0f;
    }

    // Validates a browser pairing link and checks its signature; returns the pairing request fields.
    public static final Map parsePairingCode(Account config, String code) throws IOException {
        // Codes of 4096 UTF-8 bytes or more are rejected before parsing.
        byte[] bytes = code.getBytes(Charsets.UTF_8);
        if (bytes.length < 4096) {
            Uri uri = Uri.parse(code);
            // Scheme, host and path must be exactly lifedrive, browser-pair and /v1, with no user
            // info. Anything else asks the user to scan the browser's code.
            if (Intrinsics.areEqual(uri.getScheme(), "lifedrive") && Intrinsics.areEqual(uri.getHost(), "browser-pair")
                    && Intrinsics.areEqual(uri.getPath(), "/v1") && uri.getUserInfo() == null) {
                Set<String> queryParameterNames = uri.getQueryParameterNames();
                Iterable<String> names = queryParameterNames;
                // Sizes the map for the number of distinct names, with a floor of 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(names, 10));
                LinkedHashMap params = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (String name : names) {
                    // Each parameter must appear exactly once.
                    if (uri.getQueryParameters(name).size() == 1) {
                        String queryParameter = uri.getQueryParameter(name);
                        if (queryParameter == null) {
                            queryParameter = "";
                        }
                        params.put(name, queryParameter);
                        continue;
                    }
                    // Failing that check ends parsing through Failures.failState rather than a
                    // notice.
                    Failures.failState("Check failed.");
                    return null;
                }
                // Parameters n, a and t must match this account's node id, the fixed app id
                // literal and the transport_key in the account JSON. Otherwise the code belongs to
                // another node.
                if (Intrinsics.areEqual(params.get("n"), config.nodeId()) && Intrinsics.areEqual(params.get("a"), "YOUR_APP_ID")
                        && Intrinsics.areEqual(params.get("t"), config.json.optString("transport_key"))) {
                    // MapsKt.getValue throws NoSuchElementException if r, k, x, l or s is missing.
                    String requestId = (String) MapsKt.getValue(params, "r");
                    String publicKey = (String) MapsKt.getValue(params, "k");
                    String expires = (String) MapsKt.getValue(params, "x");
                    String label = (String) MapsKt.getValue(params, "l");
                    String signature = (String) MapsKt.getValue(params, "s");
                    Pattern pattern = Pattern.compile("[A-Za-z0-9_-]{43}");
                    // The request id must be 43 base64url characters, the decoded public key 32
                    // bytes and the decoded signature 64 bytes, and the label must not be blank.
                    if (pattern.matcher(requestId).matches() && CodecUtils.decodeBase64Url(publicKey).length == 32
                            && CodecUtils.decodeBase64Url(signature).length == 64 && !StringsKt.isBlank(label)) {
                        byte[] labelBytes = label.getBytes(Charsets.UTF_8);
                        // Labels over 240 UTF-8 bytes fall through to the invalid-code message.
                        if (labelBytes.length <= 240) {
                            for (int i = 0; i < label.length(); i++) {
                                char charAt = label.charAt(i);
                                // Newline, carriage return and NUL are refused because the signed
                                // payload separates its fields with newlines.
                                if (charAt == '\n' || charAt == '\r' || charAt == '\0') {
                                    Notifier.raise(StringResources.format("Invalid browser code", new Object[0]));
                                    return null;
                                }
                            }
                            long now = System.currentTimeMillis() / 1000L;
                            // A non-numeric expiry makes parseLong throw NumberFormatException.
                            long expiresAt = Long.parseLong(expires);
                            // The code must expire in the future, at most ten minutes from now.
                            if (1L + now <= expiresAt && expiresAt <= now + 600L) {
                                // The signed bytes are seven lines joined by newlines, with no
                                // truncation: a version string, request id, node id, app id,
                                // public key, expiry and label.
                                byte[] payload = CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{"lifedrive-browser-pair/v1", requestId, config.nodeId(),
                                        "YOUR_APP_ID", publicKey, expires, label}), "\n", "", "", -1, "...", null)
                                        .getBytes(Charsets.UTF_8);
                                Hmac buffer = new Hmac();
                                SecureRandomSource key = new SecureRandomSource(CodecUtils.decodeBase64Url(publicKey), (byte) 2);
                                CryptoProviders.active.get().getClass();
                                buffer.reset();
                                buffer.write(payload, 0, payload.length);
                                // The signature is checked with a verifier built from the link's
                                // own public key. On success the five fields are returned under
                                // snake_case names.
                                if (buffer.verify(key, CodecUtils.decodeBase64Url(signature))) {
                                    return MapsKt.mapOf(new Pair("request_id", requestId), new Pair("public_key", publicKey),
                                            new Pair("signature", signature), new Pair("expires", expires), new Pair("label", label));
                                }
                                Notifier.raise(StringResources.format("Invalid browser signature", new Object[0]));
                                return null;
                            }
                            Notifier.raise(StringResources.format("This code expired. Show a new code in the browser.", new Object[0]));
                            return null;
                        }
                    }
                    Notifier.raise(StringResources.format("Invalid browser code", new Object[0]));
                    return null;
                }
                Notifier.raise(StringResources.format("This code belongs to a different LifeDrive node.", new Object[0]));
                return null;
            }
            Notifier.raise(StringResources.format("Scan the code shown by LifeDrive in your browser.", new Object[0]));
            return null;
        }
        Failures.failState("Check failed.");
        return null;
    }

    public static final String defaultDeviceName() {
        try {
            // Control characters are dropped, and the rest is trimmed and cut to 60 characters. A
            // blank result, or unknown in any letter case, gives the localized Android phone
            // fallback.
            CharSequence model = Build.MODEL;
            if (model == null) {
                model = "";
            }
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < model.length(); i++) {
                char charAt = model.charAt(i);
                if (!Character.isISOControl(charAt)) {
                    builder.append(charAt);
                }
            }
            String name = StringsKt.take(StringsKt.trim((CharSequence) builder.toString()).toString(), 60);
            if (StringsKt.isBlank(name) || name.equalsIgnoreCase("unknown")) {
                name = null;
            }
            return name == null ? StringResources.format("Android phone") : name;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable unchanged, past checked-exception rules.
            throw sneakyThrow(thrown);
        }
    }

    public static void checkElementsNotNull(int count, Object[] array) {
        // Only the first count slots are checked, so count must not exceed the array length. The
        // first null found is reported with its index.
        for (int i = 0; i < count; i++) {
            if (array[i] == null) {
                Failures.failNull("at index " + i);
                break;
            }
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
