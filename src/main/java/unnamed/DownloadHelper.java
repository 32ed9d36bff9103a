/*
 * Static helpers for drive downloads: request parameters tagged with the item's id, path and
 * version; a read-size limit set from server responses; a membership check on a shared set of
 * active names; and a FileChunkDownloader factory whose CacheKey is built from the account scope
 * and item fields.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public final class DownloadHelper {
    public static final LinkedHashSet activeNames;
    public static final DownloadHelper INSTANCE = new DownloadHelper();
    /**
     * Volatile, so a limit written by applyMaxRead is seen by other threads. It starts at 524288
     * bytes.
     */
    public static volatile int maxReadSize = 524288;

    static {
        activeNames = new LinkedHashSet<>();
    }

    public static Object fetchWithParams(LifeDriveClient client, String path, DriveObject item, Map params, Continuation completion) {
        Pair[] pairArr = new Pair[3];
        String id = NetworkPaths.stripNetworkPrefix(item);
        pairArr[0] = new Pair("id", id);
        String itemPath = item.getPath();
        pairArr[1] = new Pair("path", itemPath);
        String contentId = item.getContentId();
        pairArr[2] = new Pair("version", contentId);
        // MapsKt.plus lets the second map win on duplicate keys, so id, path and version replace
        // any caller entries with the same names.
        return client.request(path, MapsKt.plus(params, MapsKt.mapOf(pairArr)), null, false, completion);
    }

    public final synchronized boolean isActive(String path) {
        return activeNames.contains(path);
    }

    public static void applyMaxRead(JSONObject response) {
        int maxRead = response.optInt("max_read");
        Number valueOf = maxRead;
        // optInt yields 0 for a missing key, so any value under 65536 leaves the limit unchanged.
        // Larger values are capped: 100000 stays 100000, while 50000000 becomes 16777216.
        if (maxRead < 65536) {
            valueOf = null;
        }
        if (valueOf != null) {
            maxReadSize = Math.min(valueOf.intValue(), 16777216);
        }
    }

    public static FileChunkDownloader create(Context context, Account account, DriveObject item, boolean retryOnStorageException) {
        LifeDriveClient client = new LifeDriveClient(account, context);
        String token = account.getScope();
        CacheKey descriptor = new CacheKey(token, NetworkPaths.stripNetworkPrefix(item), Objects.requireNonNull(item.getPath()), Objects.requireNonNull(item.getContentId()), item.getPlaintextSize(), Objects.requireNonNull(item.getDisplayName()));
        Flag2 flag = new Flag2();
        String changedMessage = StringResources.format("The file changed. Refresh the folder and download again.", new Object[0]);
        return new FileChunkDownloader(item, flag, context, account, retryOnStorageException, changedMessage, descriptor, client);
    }
}
