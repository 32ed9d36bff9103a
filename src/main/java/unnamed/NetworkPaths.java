/*
 * Static helpers for drive items whose area carries a "network:" prefix. They check and strip that
 * prefix, hash a string to hex SHA-256, build a DriveObject from a remote JSON record, and read a
 * list of two-number pairs from a "spans" array. It also holds the moduleinstall feature entry,
 * alone in a one-element array.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import java.nio.charset.Charset;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class NetworkPaths {
    public static final FeatureEntry MODULE_INSTALL = new FeatureEntry("moduleinstall", 7L);
    public static final FeatureEntry[] MODULE_INSTALLS = { MODULE_INSTALL };

    public static final String stripNetworkPrefix(DriveObject networkRemote) {
        networkRemote.getClass();
        // removePrefix returns the area unchanged when the prefix is missing, so a result from
        // here does not show the item was a network one. hasNetworkPrefix does that.
        return StringsKt.removePrefix(networkRemote.area, "network:");
    }

    public static final boolean hasNetworkPrefix(DriveObject networkRemote) {
        networkRemote.getClass();
        // The match is case-sensitive because ignoreCase is false, so "Network:x" does not count.
        return StringsKt.startsWith(networkRemote.area, "network:", false);
    }

    public static final String encodeString(String string) {
        Charset charset = Charsets.UTF_8;
        // The text is encoded as UTF-8 before hashing, so the digest does not depend on the
        // platform's default charset.
        byte[] bytes = string.getBytes(charset);
        bytes.getClass();
        byte[] hash = CodecUtils.sha256(bytes);
        hash.getClass();
        return CodecUtils.toHexString(hash);
    }

    public static final DriveObject toNetworkItem(String remoteId, JSONObject json) throws JSONException {
        json.getClass();

        // optString gives an empty string for a missing key, so path and contentId are never null
        // here.
        String path = json.optString("path");
        String contentId = json.optString("version");

        JSONObject props = new JSONObject()
                .put("path", path)
                .put("display_name", json.optString("name"))
                .put("parent_path", FilePathUtilsKt.parentPath(path))
                .put("kind", json.optBoolean("folder") ? "folder" : "file")
                .put("plaintext_size", json.optLong("size"))
                .put("content_id", contentId);

        // The modified time comes from the digits after the first ':' in the version. For example,
        // "abc:5000000000" becomes an Instant 5 seconds after the epoch. No ':', a non-number,
        // zero or a negative value all leave modified_at out.
        Number nanos = StringsKt.toLongOrNull(StringsKt.substringAfter(contentId, ':', ""));
        if (nanos != null) {
            long value = nanos.longValue();
            Long positiveNanos = value > 0L ? value : null;
            if (positiveNanos != null) {
                Instant instant = Instant.ofEpochSecond(
                        0L,
                        positiveNanos
                );
                props.put("modified_at", instant.toString());
            }
        }

        // Date keys are copied only when present and not JSON null. isNull is also true for absent
        // keys, so those are skipped rather than written as null.
        for (String key : (List<String>) CollectionsKt.listOf(
                new String[]{"taken_at", "captured_at", "original_date", "created_at"})) {
            if (!json.isNull(key)) {
                props.put(key, json.get(key));
            }
        }

        props.getClass();

        // The id gets the same prefix the two prefix helpers check for.
        return new DriveObject("network:".concat(remoteId), props);
    }

    public static final List parseSpans(JSONObject json) throws JSONException {
        // A missing "spans" array gives an empty list. Each entry must be an array of at least two
        // numbers, otherwise getJSONArray or getLong throws JSONException.
        JSONArray spansArray = json.optJSONArray("spans");
        if (spansArray == null) {
            return CollectionsKt.emptyList();
        } else {
            IntRange range = RangesKt.until(0, spansArray.length());
            Iterable iterable = (Iterable) range;
            Collection spans = new ArrayList(
                    CollectionsKt.collectionSizeOrDefault(iterable, 10));

            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                int index = ((IntIterator) iterator).nextInt();

                JSONArray span = spansArray.getJSONArray(index);
                spans.add(
                        new long[]{span.getLong(0), span.getLong(1)}
                );
            }

            return (List) spans;
        }
    }
}
