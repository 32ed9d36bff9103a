/*
 * Runs one of two coroutine bodies against a single cached folder listing, addressed by scope, the
 * browser's accountId and path. Kind 0 invalidates: it bumps ListingCache.version, drops the
 * in-memory entry and deletes the listing file. Any other kind looks the listing up, first in the
 * in-memory map and then in the file, and returns its entries or null. invoke copies the task
 * through create with the same kind and fields, then runs invokeSuspend on the copy. Both bodies
 * hold the lock of ListingCache.instance while they touch the shared static map and the file.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

public final class CacheFileTask extends SuspendLambdaBase implements Function2 {
    /**
     * 0 selects invalidation and every other value selects lookup; create carries it into the
     * copy, so the copy runs the same branch.
     */
    public final byte kind;
    public final FolderBrowser cacheKey;
    public final String scope;
    public final String path;

    public CacheFileTask(FolderBrowser cacheKey, String scope, String path, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.cacheKey = cacheKey;
        this.scope = scope;
        this.path = path;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                ((CacheFileTask) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                // Other kinds return invokeSuspend's result, which is the entry list or null.
                return ((CacheFileTask) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (kind) {
            case 0:
                String str = this.path;
                return new CacheFileTask(this.cacheKey, this.scope, str, continuation, (byte) 0);
            default:
                String str2 = this.path;
                return new CacheFileTask(this.cacheKey, this.scope, str2, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                ListingCache listingCache = ListingCache.instance;
                FolderBrowser folderBrowser = this.cacheKey;
                Context context = folderBrowser.session.context;
                String str = this.scope;
                String str2 = folderBrowser.accountId;
                String str3 = this.path;
                synchronized (listingCache) {
                    // getClass() on a null scope or path throws NullPointerException before the
                    // counter or the map changes.
                    str.getClass();
                    str3.getClass();
                    // The version moves on every invalidation, even when nothing was cached under
                    // the key.
                    ListingCache.version++;
                    ListingCache.listingCache.remove(ListingCache.cacheKey(str, str2, str3));
                    // The boolean from delete is ignored, so a missing file is not an error.
                    ListingCache.listingFile(context, str, str2, str3).delete();
                }
                return Unit.INSTANCE;
            default:
                ResultChecks.throwOnFailure(obj);
                ListingCache cache = ListingCache.instance;
                FolderBrowser browser = this.cacheKey;
                Context appContext = browser.session.context;
                String listScope = this.scope;
                String drive = browser.accountId;
                String listPath = this.path;
                Object result;
                synchronized (cache) {
                    // A null path throws NullPointerException here, before the cache is read.
                    listPath.getClass();
                    String key = ListingCache.cacheKey(listScope, drive, listPath);
                    File file = ListingCache.listingFile(appContext, listScope, drive, listPath);
                    boolean expired = CacheManager.isStale(file);
                    result = null;
                    // A stale file clears the memory entry too, so staleness judged from the file
                    // wins over a cached listing, and result stays null.
                    if (expired) {
                        ListingCache.listingCache.remove(key);
                        file.delete();
                    } else {
                        if (file.exists()) {
                            file.setLastModified(System.currentTimeMillis());
                        }
                        // A memory hit returns the cached entries without reading the file.
                        NetworkListing cached = (NetworkListing) ListingCache.listingCache.get(key);
                        if (cached != null) {
                            result = cached.entries;
                        } else {
                            try {
                                // listing files above 8 MiB are not read back
                                if (file.length() <= 8388608L) {
                                    JSONObject json = new JSONObject(FilesKt.readText(file, Charsets.UTF_8));
                                    // the file has to belong to the requested scope, drive and path
                                    if (Equality.areEqual(json.optString("scope"), listScope)
                                            && Equality.areEqual(json.optString("drive"), drive)
                                            && Equality.areEqual(json.optString("path"), listPath)) {
                                        // Each JSON entry becomes a DriveObject tagged with
                                        // "network:" plus the drive, so drive "d1" yields
                                        // "network:d1". The list is presized to the entry count,
                                        // or to 10 when entries is not a Collection.
                                        Iterable entries = CodecUtils.optObjectList("entries", json);
                                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                                        for (JSONObject entry : (Iterable<JSONObject>) entries) {
                                            list.add(new DriveObject("network:" + drive, entry));
                                        }
                                        ListingCache.cacheListing(new NetworkListing(listScope, drive, listPath, list));
                                        result = list;
                                    }
                                }
                            } catch (Throwable e) {
                                // an unreadable listing file counts as a cache miss
                            }
                        }
                    }
                }
                // Null covers a stale file, a file over the size limit, a mismatched scope, drive
                // or path, and any read or parse failure. A mismatched file is left on disk.
                return result;
        }
    }
}
