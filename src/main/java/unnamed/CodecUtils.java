/*
 * Helpers for the UI and for node requests: a composable block that provides a remembered
 * ProfileHolder to its content, Base64url and hex codecs, SHA-256, random bytes, a bounded stream
 * reader, and readers for JSON replies shaped as success, error and data. Failures inside the try
 * blocks go through sneakyThrow, so checked exceptions such as NoSuchAlgorithmException leave
 * undeclared. extractData and toResult read the same reply shape: the first reports a failure
 * through Notifier and returns null, while the second throws.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CodecUtils {
    public static final void renderBlock(Modifier modifier, CompositionKey provider, ComposableBlock content, Composer m, int changed) {
        m.startRestartGroup(-714464401);
        int dirty;
        // Each argument owns a group of bits in changed. When its group is zero, the composer is
        // asked whether that argument changed: the higher bit of the pair (4, 32, 256, 2048) is
        // set on a change, the lower one (2, 16, 128, 1024) otherwise.
        if ((changed & 6) == 0) {
            dirty = (m.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= m.changed(provider) ? 32 : 16;
        }
        int defaultBits = changed & 0x180;
        // The third slot is always DefaultContents.Empty rather than a caller argument, so its
        // bits are computed against that fixed block.
        ComposableBlock defaultContent = DefaultContents.Empty;
        if (defaultBits == 0) {
            dirty |= m.changedInstance(defaultContent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= m.changedInstance(content) ? 2048 : 1024;
        }

        // The body is skipped only when bit 0 is clear and the bits under 0x493 equal exactly 1170
        // (0x492, the lower "unchanged" bit of every slot); any other pattern runs it.
        if (m.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The first remembered slot holds a SnapshotState created once with a null value and
            // the default policy, and later compositions reuse it.
            Object value = m.rememberedValue();
            if (value == ComposerSentinels.Empty) {
                SnapshotState created = new SnapshotState(null, StatePolicy.DEFAULT);
                m.updateRememberedValue(created);
                value = created;
            }
            MutableStateHolder holder = (MutableStateHolder) value;
            // The shift moves the third slot's bits into the low position that rememberHolder
            // tests, e.g. 256 >> 6 & 0xe = 4, which rememberHolder treats as changed.
            ProfileHolder state = rememberHolder(defaultContent, m, dirty >> 6 & 0xe);
            CompositionLocals.provide(provider.provide(state), ComposeLambdas.composableLambda(274270255, new RenderContent(modifier, holder, content, state), m), m, 56);
        } else {
            m.skipToGroupEnd();
        }

        final ScopeUpdateScope lastScope = m.endRestartGroup();

        // A non-null scope lets this group recompose on its own; the RestartBlock keeps the
        // original arguments so the same call can be repeated.
        if (lastScope != null) {
            lastScope.block = new RestartBlock(modifier, provider, content, changed, (byte) 2);
        }
    }

    /**
     * Uses the URL-safe alphabet without '=' padding, e.g. three bytes give four characters and
     * one byte gives two.
     */
    public static final String encodeBase64Url(byte[] bytes) {
        String encoded = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        encoded.getClass();
        return encoded;
    }

    public static final ProfileHolder rememberHolder(ComposableBlock content, Composer m, int i) {
        // The content counts as changed when the caller's bits say so ((i & 6) == 4), or when they
        // are unknown and the composer reports a change: i & 0xe of 0 gives 0 ^ 6 = 6 > 4, so the
        // composer is asked, while 2 (known unchanged) gives 4 and skips the check.
        boolean isChanged = (i & 0xe ^ 6) > 4 && m.changed(content) || (i & 6) == 4;
        Object state = m.rememberedValue();
        EmptyMarker emptyValue = ComposerSentinels.Empty;
        // A new ProfileHolder replaces the remembered one when the content changed or nothing was
        // stored yet, so the holder follows the current content.
        if (isChanged || state == emptyValue) {
            state = new ProfileHolder(content);
            m.updateRememberedValue(state);
        }
        ProfileHolder profile = (ProfileHolder) state;
        boolean profileChanged = m.changed(profile);
        // The reset action lives in the next remembered slot and is rebuilt whenever the holder
        // instance changes, so it always wraps the holder being returned.
        Object action = m.rememberedValue();
        if (profileChanged || action == emptyValue) {
            action = new ProfileReset(profile, (byte) 10);
            m.updateRememberedValue(action);
        }
        // The effect is registered with the holder as its key and the reset action as its body.
        Effects.disposableEffect(profile, (Function1) action, m);
        return profile;
    }

    public static final JSONObject extractData(JSONObject response) {
        response.getClass();
        // A reply whose success flag is missing or false is a failure. The error's code is raised
        // through Notifier, or a general refusal text when there is no error object or its code is
        // empty, and null is returned.
        if (!response.optBoolean("success")) {
            JSONObject error = response.optJSONObject("error");
            String msg;
            if (error == null || (msg = error.optString("code")).isEmpty()) {
                msg = StringResources.format("The node refused this request.");
            }
            Notifier.raise(msg);
            return null;
        }
        // A successful reply without a data object is reported through Notifier.show and also
        // returns null, so callers cannot tell the two failures apart from the return value.
        JSONObject optJSONObject = response.optJSONObject("data");
        if (optJSONObject != null) {
            return optJSONObject;
        }
        Notifier.show(StringResources.format("The node returned an unreadable reply."));
        return null;
    }

    public static final String toHexString(byte[] bytes) {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            ((Appendable) stringBuilder).append((CharSequence) "");
            int index = 0;
            // Each byte becomes two lowercase hex digits through %02x; a negative byte such as -1
            // prints as ff because the formatter adds 256 to negative Byte values under %x.
            for (byte b : bytes) {
                index++;
                if (index > 1) {
                    ((Appendable) stringBuilder).append((CharSequence) "");
                }
                ((Appendable) stringBuilder).append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
            }
            ((Appendable) stringBuilder).append((CharSequence) "");
            return stringBuilder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final JSONObject buildJson(Pair... entries) {
        try {
            JSONObject result = new JSONObject();
            for (Pair e : entries) {
                Object obj = e.getSecond();
                // A null second value becomes JSONObject.NULL so the key stays in the object; a
                // repeated key keeps its last value, since put replaces the earlier one.
                result.put((String) e.getFirst(), obj != null ? obj : JSONObject.NULL);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills size bytes from a new SecureRandom; a negative size fails when the array is created.
     */
    public static final byte[] randomBytes(int size) {
        byte[] param = new byte[size];
        new SecureRandom().nextBytes(param);
        return param;
    }

    public static final byte[] readUpTo(InputStream stream, int maxBytes) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The buffer is capped at 32768 bytes, so a large limit does not allocate a large buffer
        // up front; maxBytes 0 gives an empty buffer, skips the loop and returns an empty array.
        byte[] buf = new byte[Math.min(maxBytes, 32768)];
        while (output.size() < maxBytes) {
            // Each read asks for no more than what remains, so the result never exceeds maxBytes;
            // with maxBytes 40000 the first read asks for up to 32768 bytes, and once that many
            // are buffered the next asks for up to 7232.
            int read = stream.read(buf, 0, Math.min(buf.length, maxBytes - output.size()));
            // End of stream ends the loop early and the bytes read so far are returned, so a
            // result shorter than maxBytes means the stream ended.
            if (read < 0) {
                break;
            }
            output.write(buf, 0, read);
        }
        byte[] byteArray = output.toByteArray();
        byteArray.getClass();
        return byteArray;
    }

    public static final List optObjectList(String key, JSONObject object) {
        object.getClass();
        JSONArray array = object.optJSONArray(key);
        // A missing key, or a value that is not an array, gives an empty list. Elements that are
        // not JSON objects are dropped, so positions in the result need not match the array's.
        if (array == null) {
            return CollectionsKt.emptyList();
        }
        IntRange indices = RangesKt.until(0, array.length());
        ArrayList destination = new ArrayList<>();
        Iterator it = indices.iterator();
        while (true) {
            IntIterator rangeIterator = (IntIterator) it;
            if (!rangeIterator.hasNext()) {
                return destination;
            }
            JSONObject value = array.optJSONObject(rangeIterator.nextInt());
            if (value != null) {
                destination.add(value);
            }
        }
    }

    public static final byte[] sha256(byte[] bytes) {
        try {
            // Returns the 32-byte digest; a failure to get the algorithm is rethrown unchanged.
            return MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final byte[] decodeBase64Url(String text) {
        text.getClass();
        // Accepts the URL-safe alphabet with or without padding; a character outside that alphabet
        // throws IllegalArgumentException.
        byte[] decode = Base64.getUrlDecoder().decode(text);
        decode.getClass();
        return decode;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Lowercase hex, two digits per byte (the request path's name for toHexString). */
    public static final String toHex(byte[] bytes) {
        return toHexString(bytes);
    }

    /** Decodes hex of even length, either case; anything else throws IllegalArgumentException. */
    public static final byte[] fromHex(String text) {
        if (text.length() % 2 != 0) {
            throw new IllegalArgumentException("Invalid hex");
        }
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(text.charAt(2 * i), 16);
            int low = Character.digit(text.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Invalid hex");
            }
            // Two digits form one byte, e.g. "a7" gives 10 << 4 | 7 = 167, which is stored as
            // (byte) -89.
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    /**
     * The data object of a reply, as extractData, but a failure is thrown: the message is the
     * error's code (callers compare it with exact strings), or a general refusal text.
     */
    public static final JSONObject toResult(JSONObject response) {
        if (!response.optBoolean("success")) {
            JSONObject error = response.optJSONObject("error");
            // A missing error object counts as an empty code, so both cases fall back to the
            // refusal text.
            String code = error != null ? error.optString("code") : "";
            throw new IllegalStateException(code.isEmpty() ? StringResources.format("The node refused this request.") : code);
        }
        JSONObject data = response.optJSONObject("data");
        if (data == null) {
            throw new IllegalStateException(StringResources.format("The node returned an unreadable reply."));
        }
        return data;
    }

    /** The JSON objects of an array member (the Kotlin callers' name for optObjectList). */
    public static final List<JSONObject> jsonObjects(String key, JSONObject object) {
        return (List<JSONObject>) optObjectList(key, object);
    }

    /** Base64url without padding, the text form of random tokens. */
    public static final String encode(byte[] bytes) {
        return encodeBase64Url(bytes);
    }

    /** Key material as stored in an identity: hex, else Base64 (standard or url-safe, padding optional). */
    public static final byte[] decode(String text) {
        // Text is read as hex only when its length is even and every character is a hex digit, so
        // "abcd" decodes as two hex bytes, not as Base64.
        if (text.length() % 2 == 0 && text.chars().allMatch(c -> Character.digit(c, 16) >= 0)) {
            return fromHex(text);
        }
        // URL-safe characters are mapped to the standard alphabet so one basic decoder handles
        // both forms; that decoder also accepts a missing '=' padding.
        return Base64.getDecoder().decode(text.replace('-', '+').replace('_', '/'));
    }
}
