package unnamed;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;

/** Collection helpers the code calls under the name CollectionUtils2 (Kotlin's reversed-list index mapping among them). */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** A new list of the elements in comparator order (Kotlin's sortedWith; stable). */
    public static List sortedWith(Iterable items, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    /** The index in the underlying list of element index of its reversed view (Kotlin's reverseElementIndex). */
    public static int mapIndex(int index, List reversed) {
        int last = reversed.size() - 1;
        if (index < 0 || index > last) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + last + "].");
        }
        return last - index;
    }

    /** The account's saved network-drive list (the one kept from its last network.list), or null when none is saved. */
    @SuppressWarnings("unchecked")
    public static List<DriveEntry> fetchDrives(AccountState state, Account account) {
        return (List<DriveEntry>) ListingCache.instance.loadDrives(state.context, account.id());
    }

    /**
     * The node's network.list reply for the account, read on the calling (background) thread. A "legacy" account has
     * no network drives: its reply is empty, without "drives".
     */
    public static JSONObject fetchDriveList(AccountState state, Account account) throws InterruptedException {
        if (account.kind().equals("legacy")) {
            return new JSONObject();
        }
        LifeDriveClient client = new LifeDriveClient(account, state.context);
        return (JSONObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, completion) -> client.request("network.list", kotlin.collections.MapsKt.emptyMap(), null, false, completion));
    }
}
