/*
 * Loads a drive entry's thumbnail as a resumable two-argument suspend block. A cache hit is
 * returned at once. Otherwise MediaLoader fetches the bitmap, and if that call suspends, the same
 * instance is resumed later with the bitmap in invokeSuspend's argument. A fetched bitmap is saved
 * to CoverCache only while the same node is still connected. A thrown load delays retries of
 * pathKey, and a null result for loadable media adds the path to NoThumbnailPaths.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import android.graphics.Bitmap
import java.util.concurrent.CancellationException

/**
 * Loads the thumbnail of [entry], using the cache first.
 */
class BitmapLoadLambda(
    @JvmField val viewModel: AccountState,
    @JvmField val account: Account,
    @JvmField val entry: DriveObject,
    @JvmField val force: Boolean,
    @JvmField val options: ThumbnailOptions,
    @JvmField val pathKey: String,
    @JvmField val timestamp: Long,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    // false until the loader has been called once
    @JvmField
    var started: Boolean = false

    /**
     * Holds the CoroutineScope passed to create; invokeSuspend reads it back so it can check for
     * cancellation after loading.
     */
    @JvmField
    var scope: Any? = null

    override fun invoke(o: Any?, o1: Any?): Any? {
        // Builds a fresh copy bound to the scope in o and the continuation in o1, then runs it
        // from the start with Unit.
        return (create(o1 as Continuation<*>?, o) as BitmapLoadLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        val lambda = BitmapLoadLambda(viewModel, account, entry, force, options, pathKey, timestamp, completion)
        lambda.scope = value
        return lambda
    }

    override fun invokeSuspend(o: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        val suspended = COROUTINE_SUSPENDED
        // Captured before started is set: true means this call is a resumption carrying the
        // loader's result in o.
        val resumed = started
        var failed: Boolean
        var bitmap: Bitmap?
        if (!resumed) {
            ResultChecks.throwOnFailure(o)
            val cached = CoverCache.INSTANCE.loadBitmap(viewModel.context, account.id(), entry)
            if (cached != null) {
                // A cache hit skips the loader, the retry map and the no-thumbnail set entirely.
                return cached
            }
        }
        try {
            val result: Any?
            if (resumed) {
                ResultChecks.throwOnFailure(o)
                result = o
            } else {
                val useOriginal = options.useOriginal
                scope = coroutineScope
                started = true
                result = suspend { MediaLoader.loadBitmap(viewModel, account, entry, force, useOriginal) }.startCoroutineUninterceptedOrReturn(this)
                // On suspension this same instance is resumed later with started true, so the
                // cache check is not repeated.
                if (result === suspended) {
                    return suspended
                }
            }
            bitmap = result as Bitmap?
            failed = false
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is never recorded as a failed load.
            throw e
        } catch (e: Exception) {
            // unless forced, a failed path is not retried for a minute
            if (!force) {
                synchronized(MediaLoader.LOCK) {
                    // Example: a failure at time t stores t + 60000 ms as the earliest retry time
                    // for pathKey.
                    MediaLoader.retryAfterTimes.put(pathKey, System.currentTimeMillis() + 60000L)
                }
            }
            failed = true
            bitmap = null
        }
        // Throws if the scope was cancelled during the load, before anything is cached or
        // recorded.
        coroutineScope.ensureActive()
        if (bitmap != null) {
            val current = viewModel.activeAccount()
            // cache only while the same node is still connected
            if (current?.nodeId() == account.nodeId()) {
                CoverCache.INSTANCE.saveBitmap(viewModel.context, account.id(), entry, bitmap, timestamp)
                // When the active node changed meanwhile, the bitmap is not cached and the block
                // falls through to return null without marking the path.
                return bitmap
            }
        }
        // Only a null result without an exception marks the path as having no thumbnail; thrown
        // loads rely on the retry time instead.
        if (bitmap == null && !failed && MediaLoader.isLoadableMedia(entry)) {
            synchronized(NoThumbnailPaths) {
                NoThumbnailPaths.paths.add(pathKey)
            }
        }
        return null
    }
}
