/*
 * Runs one account maintenance step as a coroutine body, and the action byte picks which one.
 * invoke casts its two arguments, asks create for a fresh instance with the same account state and
 * action, and runs invokeSuspend on that instance. For action 0 it returns the Boolean that comes
 * back; for every other action it drops the result and returns Unit. Action 0 empties four caches
 * in turn, and for each one it bumps a generation counter, evicts memory where the cache has it,
 * and deletes folders. It reports true only when all four succeed. The other actions each make a
 * single AccountState call with true as the first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Action 0 clears all caches and returns a Boolean. Actions 1 to 3 and the default load the devices, refresh,
 * refresh the backups listing or resync, quietly, and return Unit.
 */
public final class CacheMaintenanceAction extends SuspendLambdaBase implements Function2 {
    /**
     * Chooses the branch in invoke, create and invokeSuspend. Any value other than 0 to 3,
     * negative bytes included, takes the default branch.
     */
    public final byte action;
    public final AccountState accountState;

    public CacheMaintenanceAction(AccountState accountState, Continuation continuation, byte action) {
        // The 2 passed to the base matches the two arguments that invoke receives.
        super(2, continuation);
        this.action = action;
        this.accountState = accountState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts throw ClassCastException if invoke gets anything other than a scope and a
        // continuation.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.action) {
            case 0:
                return ((CacheMaintenanceAction) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ((CacheMaintenanceAction) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((CacheMaintenanceAction) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((CacheMaintenanceAction) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((CacheMaintenanceAction) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each call builds a new instance and leaves this one untouched. An action outside 0 to 3
        // becomes 4. For example, an instance with action 9 creates one with action 4, which still
        // runs the default resync branch.
        switch (this.action) {
            case 0:
                return new CacheMaintenanceAction(this.accountState, continuation, (byte) 0);
            case 1:
                return new CacheMaintenanceAction(this.accountState, continuation, (byte) 1);
            case 2:
                return new CacheMaintenanceAction(this.accountState, continuation, (byte) 2);
            case 3:
                return new CacheMaintenanceAction(this.accountState, continuation, (byte) 3);
            default:
                return new CacheMaintenanceAction(this.accountState, continuation, (byte) 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.action) {
            case 0: {
                // Clears every cache and reports whether all of them were removed.
                ResultChecks.throwOnFailure(obj);
                // The generation bump, the memory eviction and the deletion of files/covers all
                // happen under one lock on the cache object. The result is true when the folder is
                // absent or when deleteRecursively removed it.
                CoverCache coverCache = CoverCache.INSTANCE;
                Context coverContext = this.accountState.context;
                boolean coversCleared;
                synchronized (coverCache) {
                    CoverCache.generation += 1L;
                    CoverCache.memoryCache.evictAll();
                    File file = new File(coverContext.getFilesDir(), "covers");
                    coversCleared = !file.exists() || FilesKt.deleteRecursively(file);
                }
                Boolean coversResult = coversCleared;
                // The text peek cache goes through the same three steps, using its
                // files/text-peeks folder.
                TextPeekCache textPeekCache = TextPeekCache.INSTANCE;
                Context peekContext = this.accountState.context;
                boolean peeksCleared;
                synchronized (textPeekCache) {
                    TextPeekCache.generation += 1L;
                    TextPeekCache.memoryCache.evictAll();
                    File file = new File(peekContext.getFilesDir(), "text-peeks");
                    peeksCleared = !file.exists() || FilesKt.deleteRecursively(file);
                }
                Boolean peeksResult = peeksCleared;
                KProperty[] properties = MediaCache.PROPERTIES;
                Context mediaContext = this.accountState.context;
                // Unlike the cover and peek caches, the media generation bump and the folder scan
                // run without a lock.
                MediaCache.generation += 1L;
                // listFiles returns null when the cache directory cannot be listed, and that
                // counts as failure below. A listing with no matching folders gives true.
                File[] files = mediaContext.getCacheDir().listFiles();
                boolean mediaCleared;
                if (files != null) {
                    ArrayList dirs = new ArrayList<>();
                    for (File file : files) {
                        // Keeps only directories whose names start with drive- or video-, matched
                        // case-sensitively. Plain files and other folders are left alone.
                        if (file.isDirectory()) {
                            String name = file.getName();
                            if (!StringsKt.startsWith(name, "drive-", false)) {
                                String name1 = file.getName();
                                if (!StringsKt.startsWith(name1, "video-", false)) {
                                    continue;
                                }
                            }
                            dirs.add(file);
                        }
                    }
                    ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dirs, 10));
                    int size = dirs.size();
                    int i = 0;
                    // Every matching folder is deleted before any result is checked, so one failed
                    // deletion does not stop the others.
                    while (i < size) {
                        File file = (File) dirs.get(i);
                        i++;
                        results.add(Boolean.valueOf(FilesKt.deleteRecursively(file)));
                    }
                    mediaCleared = true;
                    int resultCount = results.size();
                    for (int j = 0; j < resultCount; j++) {
                        if (!(Boolean) results.get(j)) {
                            mediaCleared = false;
                            break;
                        }
                    }
                } else {
                    mediaCleared = false;
                }
                Boolean mediaResult = mediaCleared;
                CacheManager networkCache = CacheManager.instance;
                Context networkContext = this.accountState.context;
                boolean networkCleared;
                // The two network folders are handled in order, and the loop stops at the first
                // one that exists but fails to delete. If the content folder fails, the downloads
                // folder is never tried.
                synchronized (networkCache) {
                    CacheManager.generation += 1L;
                    List networkDirs = CollectionsKt.listOf(new File[]{new File(networkContext.getCacheDir(), "network-content-v1"),
                            new File(networkContext.getCacheDir(), "network-downloads-v1")});
                    networkCleared = true;
                    Iterator iterator = networkDirs.iterator();
                    while (iterator.hasNext()) {
                        File file = (File) iterator.next();
                        if (file.exists() && !FilesKt.deleteRecursively(file)) {
                            networkCleared = false;
                            break;
                        }
                    }
                }
                // All four clearings have already run by this point, so this step only combines
                // their results. For example, covers true, peeks true, media false (listing was
                // null) and network true give false.
                List outcomes = CollectionsKt.listOf(new Boolean[]{coversResult, peeksResult, mediaResult, networkCleared});
                boolean allCleared = true;
                Iterator iterator = outcomes.iterator();
                while (iterator.hasNext()) {
                    if (!(Boolean) iterator.next()) {
                        allCleared = false;
                        break;
                    }
                }
                return allCleared;
            }
            case 1:
                ResultChecks.throwOnFailure(obj);
                this.accountState.loadDevices(true);
                return Unit.INSTANCE;
            case 2:
                ResultChecks.throwOnFailure(obj);
                this.accountState.refresh(true);
                return Unit.INSTANCE;
            case 3:
                ResultChecks.throwOnFailure(obj);
                // refreshBackups is the only call here with a second argument, and it is passed as
                // false.
                this.accountState.refreshBackups(true, false);
                return Unit.INSTANCE;
            default:
                ResultChecks.throwOnFailure(obj);
                this.accountState.resync(true);
                return Unit.INSTANCE;
        }
    }
}
