package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.util.LinkedHashMap
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class MediaPreloader(@JvmField val holder: AccountState, private val scope: CoroutineScope) {
    @JvmField val cache = holder.getActiveIdentity()
    @JvmField val pendingJobs = LinkedHashMap<String, Deferred<Result<PreparedMedia?>>>()
    @JvmField val resultCache = SortOrderMap()
    @JvmField var preloadedKeys: Set<String> = emptySet()
    /** The identity a preload runs for: the active one when it starts (MediaPreloadTask). */
    val session: Account? get() = holder.getActiveIdentity()
    val accounts: AccountState get() = holder
    /** Prepared media by preload key (the same map as resultCache). */
    val mediaCache: SortOrderMap get() = resultCache
    /** Media prepared for the active identity, newest last; StoreMedia adds to it. */
    @JvmField val tracked = ArrayList<PreparedMedia>()

    // Launches and caches a preload job keyed on the media's stable identity. Calls for the same
    // item reuse the existing job while it is still running or once its result is cached.
    fun preload(item: DriveObject, mutate: Boolean): Deferred<Result<PreparedMedia?>> {
        val key = keyOf(item)
        // A running job or one whose result is cached is reused; a finished job with a null result
        // or failure is replaced by a new attempt.
        pendingJobs[key]?.takeIf { !it.isCompleted || resultCache.containsKey(key) }?.let { return it }
        // Started lazily and stored before start so the map already holds the job when its body
        // runs.
        val job = scope.async(start = CoroutineStart.LAZY) { scheduleHydration(item, key, mutate) }
        pendingJobs[key] = job
        job.start()
        return job
    }

    fun startPreload(item: DriveObject, mutate: Boolean) = preload(item, mutate)

    // Returns the prepared media for an item, preloading it on demand when it is not cached.
    // Fails if the media cannot be prepared.
    suspend fun getVisibleEntries(item: DriveObject): PreparedMedia {
        val cached = resultCache[keyOf(item)] as PreparedMedia?
        Log.i("LifeDrivePreload", "Media selected: prepared=${cached != null}")
        if (cached != null) {
            return cached
        }
        // A null result is not cached, so the second preload call starts one fresh attempt before
        // giving up.
        preload(item, mutate = false).await().getOrThrow()?.let { return it }
        preload(item, mutate = false).await().getOrThrow()?.let { return it }
        error("The selected media could not be prepared")
    }

    // Returns the cached media, or prepares it when the active identity allows it; null otherwise.
    suspend fun tryPrepare(item: DriveObject): PreparedMedia? {
        val cached = resultCache[keyOf(item)] as PreparedMedia?
        if (cached != null) {
            return cached
        }
        // Without an active identity, nothing is prepared and null is returned.
        val activeIdentity = cache ?: return null
        val ready = withContext(Dispatchers.IO) { canPrepare(holder, activeIdentity, item) }
        if (!ready) {
            return null
        }
        return preload(item, mutate = true).await().getOrThrow()
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun scheduleHydration(item: DriveObject, key: String, mutate: Boolean): Result<PreparedMedia?> =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            // Only non-null results are cached; failures are captured in the Result and rethrown
            // by callers through getOrThrow.
            MediaPreloadTask(this, item, key, mutate, null).invoke(scope, continuation.intercepted())
        } as Result<PreparedMedia?>

    fun clear() {
        pendingJobs.values.forEach { it.cancel() }
        pendingJobs.clear()
        resultCache.clear()
    }

    // Cache key built from an item's storage key, content id and plaintext size.
    companion object {
        /**
         * For example, storage key a, content id b and size 100 give "a:b:100".
         */
        @JvmStatic fun keyOf(item: DriveObject): String = "${item.getStorageKey()}:${item.getContentId()}:${item.getPlaintextSize()}"
    }
}
