/*
 * Prepares one drive item as a PreparedMedia through a coroutine state machine whose steps the
 * state field selects. Label 0 checks the session and the image size, then hands loading to
 * LoadMediaAction. Label 1 takes the loaded value, checks the session again, caches the media and
 * runs StoreMedia on Dispatchers.IO. Label 2 returns the stored media. Locals that must survive a
 * suspension are written to the fields before state advances and read back on resumption.
 * Cancellation is rethrown; other exceptions are logged and returned as Result.failure.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlin.jvm.internal.Ref.LongRef as LongHolder

/**
 * 媒体预取 + 解码任务
 */
class MediaPreloadTask(
    val owner : MediaPreloader,
    val source : DriveObject,
    val path : String,
    val useCache : Boolean,
    completion : Continuation<*>?,
) : SuspendLambdaBase(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Holds the session while the task waits at label 1; it is cleared before the store step
     * because label 2 does not read it.
     */
    var identity : Account? = null
    /**
     * Timer shared with LoadMediaAction, which can move its element forward; it is kept only while
     * the task waits at label 1.
     */
    var stopwatch : LongHolder? = null
    /**
     * Set just before the store step so that label 2 can return the media after StoreMedia resumes
     * this task.
     */
    var result : PreparedMedia? = null
    /**
     * Holds the CoverCache generation captured at label 0, not a duration.
     */
    var timeoutMs : Long = 0
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        // Builds a fresh task bound to the given continuation and runs it from label 0 with Unit
        // as input.
        return create(continuation, scope).invokeSuspend(Unit)
    }

    var startTime : Long = 0
    override fun create(completion: Continuation<*>?, value : Any?): MediaPreloadTask {
        return MediaPreloadTask(owner, source, path, useCache, completion)
    }

    /**
     * Resume label: 0 on the first run, 1 while waiting for the load, 2 while waiting for the
     * store.
     */
    var state : Byte = 0
    override fun invokeSuspend(value: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = state
        if (label != 0.toByte() && label != 1.toByte() && label != 2.toByte()) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        } else {
            // on the first run a failed input is rethrown, not reported as a result
            if (label == 0.toByte()) {
                ResultChecks.throwOnFailure(value)
            }
            try {
                if (label == 2.toByte()) {
                    val media = result
                    ResultChecks.throwOnFailure(value)
                    return Result.success(media)
                } else {
                    val session : Account
                    val generation : Long
                    val startedAt : Long
                    val fileTimer : LongHolder
                    val loaded : Any?
                    if (label == 1.toByte()) {
                        // Restores the locals that were saved before suspending at label 1; the
                        // load result arrives as the resume value.
                        startedAt = startTime
                        generation = timeoutMs
                        fileTimer = stopwatch!!
                        session = identity!!
                        ResultChecks.throwOnFailure(value)
                        loaded = value
                    } else {
                        // A missing session, or one that no longer matches the active identity,
                        // cancels the task rather than failing it, so the catch below does not
                        // turn it into a Result.
                        session = owner.session ?: throw CancellationException("No identity")
                        val current = owner.accounts.getActiveIdentity()
                        if (!Comparisons.areEqual(current?.id(), session.id())) {
                            throw CancellationException("Identity changed")
                        }
                        if (!source.isFolder() && source.getMediaType().startsWith("image/")) {
                            val size = source.getPlaintextSize()
                            // Images must be 1 through 134217728 bytes. A size of 0 also fails,
                            // and a 200000000-byte image throws here and comes back as
                            // Result.failure.
                            if (1L <= size && size < 134217729L) {
                                // ok
                            } else {
                                val message = MessageFormatter.format("This image is too large to preview.")
                                throw IllegalStateException(message.toString())
                            }
                        }
                        val cover = CoverCache.INSTANCE
                        // Read once here and passed to LoadMediaAction along with the timer, whose
                        // element starts at the same startedAt.
                        generation = CoverCache.generation
                        startedAt = SystemClock.elapsedRealtime()
                        fileTimer = LongHolder()
                        fileTimer.element = startedAt
                        val loadAction = LoadMediaAction(useCache, owner, source, fileTimer, session, generation, null)
                        // The fields and state 1 must be set before the call, because a suspended
                        // load resumes this task through invokeSuspend, which then reads only
                        // these fields.
                        identity = session
                        stopwatch = fileTimer
                        timeoutMs = generation
                        startTime = startedAt
                        state = 1
                        loaded = ConcurrencyCounter.runGuarded(loadAction, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    val media = loaded as PreparedMedia?
                    val jobContext = context
                    // A cancelled job stops here before anything is cached. The identity is
                    // checked again because it may have changed while the load was suspended.
                    jobContext.ensureActive()
                    val current = owner.accounts.getActiveIdentity()
                    if (!Comparisons.areEqual(current?.id(), session.id())) {
                        throw CancellationException("Identity changed")
                    }
                    // A null load is a successful empty result, and nothing is cached or stored.
                    if (media == null) {
                        return Result.success(null)
                    } else {
                        owner.mediaCache.put(path, media)
                        // fileTimer starts at startedAt. The file time covers the span up to
                        // fileTimer.element, and the decode time covers the span from
                        // fileTimer.element until now.
                        Log.i("LifeDrivePreload", "Media ready: image=${media.image != null}, file=${fileTimer.element - startedAt}ms, decode=${SystemClock.elapsedRealtime() - fileTimer.element}ms")
                        val tracked = owner.tracked
                        val dispatcher = Dispatchers.IO
                        val targetContext = dispatcher
                        val stored = media
                        val storeAction = StoreMedia(owner, session, stored, tracked, null, 1)
                        // The result is kept and state moves to 2 before withContext, so a
                        // suspended store resumes at label 2 and still returns the same media.
                        // identity and stopwatch are dropped because label 2 does not read them.
                        result = stored
                        identity = null
                        stopwatch = null
                        timeoutMs = generation
                        startTime = startedAt
                        state = 2
                        if (Coroutines.withContext(targetContext, storeAction, this) === suspended) {
                            return suspended
                        } else {
                            return Result.success(stored)
                        }
                    }
                }
            } catch (e : CancellationException) {
                // Rethrown so that cancellation, including the identity checks, propagates instead
                // of being reported as a failure.
                throw e
            } catch (error : Exception) {
                // Only the exception class name is logged, not its message.
                Log.w("LifeDrivePreload", "Media preparation failed: ${error.javaClass.simpleName}")
                return Result.failure<PreparedMedia?>(error)
            }
        }
    }
}
