/*
 * Runs one of six suspendable jobs, picked by kind, against target using the Long key. Either
 * constructor fixes kind, key and target; create copies them into a fresh instance bound to a new
 * continuation, and invoke builds that copy and starts it with Unit. invokeSuspend works in two
 * phases joined by started: the first entry sets started and makes one suspending call, and a
 * resume skips straight to the work that follows that call. Kinds 3 and 5 return the loaded String
 * or ByteArray, and the other kinds return Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.util.Log

class DeferredAction : SuspendLambdaBase, BinaryFunction {

    /**
     * False until the chosen body has issued its single suspending call; when invokeSuspend runs
     * with it true, result is treated as that call's outcome.
     */
    @JvmField var started: Boolean = false
    @JvmField val kind: Byte
    @JvmField val key: Long
    @JvmField val target: Any?

    constructor(
        key: Long,
        target: RestartableSession,
        continuation: ResumeTarget?,
    ) : super(2, continuation) {
        // This form always builds kind 1, the session-restart body.
        this.kind = 1
        this.key = key
        this.target = target
    }

    /**
     * General form used for every kind except 1; a kind outside 0 to 4 falls into the last branch
     * of create and invokeSuspend.
     */
    constructor(
        target: Any?,
        key: Long,
        continuation: ResumeTarget?,
        kind: Byte,
    ) : super(2, continuation) {
        this.kind = kind
        this.target = target
        this.key = key
    }

    override fun invoke(scope: Any?, frame: Any?): Any? {
        // The scope argument is only cast, never stored; the copy starts with started false, so
        // its first run takes the setup branch.
        return (create(frame as ResumeTarget?, scope as LaunchScope?) as DeferredAction).invokeSuspend(Unit)
    }

    // kind selects which of the merged coroutine bodies runs
    override fun create(frame: ResumeTarget?, value: Any?): ResumeTarget {
        // The value argument is ignored, and target is recast for each kind, so a target of the
        // wrong type fails here with ClassCastException.
        val target = this.target
        return when (kind.toInt()) {
            0 -> DeferredAction(target as DelayedTaskHost, key, frame, 0)
            1 -> DeferredAction(key, target as RestartableSession, frame)
            2 -> DeferredAction(target as GestureNode, key, frame, 2)
            3 -> DeferredAction(target as PreferenceCache, key, frame, 3)
            4 -> DeferredAction(target as StorageService, key, frame, 4)
            else -> DeferredAction(target as CachedVideoDataSource, key, frame, 5)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                if (started) {
                    ResultChecks.check(result)
                } else {
                    ResultChecks.check(result)
                    val ticker = (target as DelayedTaskHost).ticker
                    // started is set before the call, so if advance suspends, the resume lands in
                    // the first branch and only returns Unit.
                    started = true
                    if (ticker.advance(key, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                if (started) {
                    ResultChecks.check(result)
                } else {
                    ResultChecks.check(result)
                    started = true
                    if (DelayHelper.delayFor(key, this) === suspended) {
                        return suspended
                    }
                }
                // Reached once the wait has finished, whether the call returned at once or the
                // body was resumed.
                val session = target as RestartableSession
                synchronized(session.lock) {
                    // Re-check state before restarting
                    if (!session.isReleased() && session.state != SessionState.RELEASING && session.state != SessionState.RELEASED) {
                        Log.d("CXCP", "Restarting $session...")
                        // The pipeline is reset before close and open, and all three run under
                        // session.lock, so no other holder of the lock sees a half-restarted
                        // session.
                        session.pipeline.reset()
                        session.close()
                        session.open()
                    }
                }
                return Unit
            }
            2 -> {
                if (started) {
                    ResultChecks.check(result)
                } else {
                    ResultChecks.check(result)
                    val node = target as GestureNode
                    val dispatcher = node.dispatcher
                    val density = NodeLookup.layoutOf(node).density
                    // key packs two floats: high 32 bits and low 32 bits
                    val dx = density.scale(Float.fromBits((key shr 32).toInt()))
                    // Example: a key of 0x3FC0000040000000 holds 1.5f in the high word and 2.0f in
                    // the low word; each half is passed through density.scale and then repacked
                    // the same way.
                    val dy = density.scale(Float.fromBits((key and 0xffffffffL).toInt()))
                    // Without the mask, a negative dy would sign-extend into the high word and
                    // overwrite dx.
                    val packed = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                    // A fresh IntCounter starting at 0 is passed to dispatch along with the event.
                    val counter = IntCounter(0)
                    started = true
                    val outcome = dispatcher.dispatch(DeltaEvent(packed, EventOrigin.PRIMARY), counter, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            3 -> {
                var outcome = result
                if (started) {
                    ResultChecks.check(outcome)
                } else {
                    ResultChecks.check(outcome)
                    val cache = target as PreferenceCache
                    started = true
                    outcome = ScopeRunner.run(ValueLoader(cache, null), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val value = outcome as String?
                if (value != null) {
                    val cache = target as PreferenceCache
                    // The value is saved under prefKey only while key still equals
                    // PreferenceCache.activeRequest; a request whose key no longer matches still
                    // returns its value but leaves the preference untouched.
                    if (key == PreferenceCache.activeRequest) {
                        cache.prefs.edit().putString(cache.prefKey, value).apply()
                    }
                    return value
                }
                // A null load stores nothing and returns null.
                return null
            }
            4 -> {
                if (started) {
                    ResultChecks.check(result)
                } else {
                    ResultChecks.check(result)
                    val animator = target as StorageService
                    // key is wrapped as the PackedValue handed to animateTo together with
                    // MotionSpecs.DEFAULT.
                    val value = PackedValue(key)
                    val spec = MotionSpecs.DEFAULT
                    started = true
                    if (StorageService.animateTo(animator, value, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Removes key from pendingChunks under cache.lock; a failed load, a failed resumed
                // check and a failed cache update each call it before rethrowing, and the success
                // path calls it before returning bytes.
                fun releasePending() {
                    val cache = target as CachedVideoDataSource
                    synchronized(cache.lock) {
                        cache.pendingChunks.remove(key)
                    }
                }

                var outcome = result
                if (started) {
                    try {
                        ResultChecks.check(outcome)
                    } catch (e: Throwable) {
                        releasePending()
                        throw e
                    }
                } else {
                    ResultChecks.check(outcome)
                    try {
                        val cache = target as CachedVideoDataSource
                        started = true
                        outcome = LoadDispatcher.INSTANCE.run(ByteLoader(cache, key, null), this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        releasePending()
                        throw e
                    }
                }
                val bytes: ByteArray?
                try {
                    bytes = outcome as ByteArray?
                    val cache = target as CachedVideoDataSource
                    synchronized(cache.lock) {
                        // A closed source gets no new entry, but the bytes are still returned to
                        // the caller.
                        if (!cache.closed) {
                            cache.chunkCache.put(key, bytes)
                            // Entries are removed from the front of the map's key order until at
                            // most 8 remain; for example, 8 entries plus a new key make 9, so the
                            // first key is removed once.
                            while (cache.chunkCache.size > 8) {
                                val entries = cache.chunkCache
                                entries.remove(CollectionHelpers.first(entries.keys))
                            }
                        }
                    }
                } catch (e: Throwable) {
                    releasePending()
                    throw e
                }
                releasePending()
                return bytes
            }
        }
    }
}
