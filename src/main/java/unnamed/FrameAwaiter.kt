/*
 * Acts as a coroutine context element under ContextKey.FRAME_CLOCK and offers three ways to
 * suspend until a frame, chosen by kind. Kind 0 posts a Choreographer frame callback, kind 1
 * registers with a CallbackRegistry for a GifLoader, and kind 2 waits on a MutexState latch and
 * then delegates to another FrameAwaiter. Kinds 0 and 1 suspend on a CancellableContinuation built
 * from the intercepted completion, and they attach a cancellation handler tied to their
 * registration. Kind 2 is a small labelled state machine whose continuation keeps the block across
 * the latch wait.
 */
package unnamed

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.view.Choreographer
import java.util.ArrayList

class FrameAwaiter : Dispatcher {
    val kind: Byte
    val primary: Any?
    val secondary: Any?

    constructor(gifLoader: GifLoader) {
        kind = 1
        primary = gifLoader
        // Each GifLoader-backed awaiter gets its own CallbackRegistry.
        secondary = CallbackRegistry(1)
    }

    constructor(choreographer: Choreographer, choreographerState: ChoreographerState) {
        kind = 0
        primary = choreographer
        secondary = choreographerState
    }

    constructor(frameAwaiter: FrameAwaiter) {
        kind = 2
        primary = frameAwaiter
        // withFrame reads this latch's isOpen under its lock before delegating to the wrapped
        // awaiter.
        secondary = MutexState(0)
    }

    /**
     * Context element behaviour goes through shared helpers, keyed by ContextKey.FRAME_CLOCK.
     */
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? {
        // Folding a single element applies operation once, to initial and this.
        return operation.invoke(initial, this)
    }

    override fun get(key: ContextKey): Dispatcher? {
        return ContextElements.get(this, key)
    }

    override fun getKey(): ContextKey {
        return ContextKey.FRAME_CLOCK
    }

    override fun minusKey(key: ContextKey): CoroutineContext {
        return ContextElements.minusKey(this, key)
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return ContextElements.plus(this, context)
    }

    /**
     * Returns the value the frame wait produces, or COROUTINE_SUSPENDED. block is handed to
     * FrameCallback, TaskParams or the delegate awaiter, depending on kind.
     */
    fun withFrame(block: Function1<Any?, Any?>?, completion: Continuation<Any?>): Any? {
        when (kind.toInt()) {
            0 -> {
                val state = secondary as ChoreographerState
                val waiter = CancellableContinuation(1, completion.intercepted())
                waiter.initCancellability()
                val frameCallback = FrameCallback(waiter, this, block)
                val choreographer = primary as Choreographer
                // When the shared ChoreographerState drives this same Choreographer, callbacks are
                // batched: each one joins pendingCallbacks, and the shared callback is posted only
                // if none is scheduled. Otherwise this callback is posted to the Choreographer
                // directly.
                if (state.choreographer == choreographer) {
                    synchronized(state.lock) {
                        state.pendingCallbacks.add(frameCallback)
                        if (!state.frameScheduled) {
                            // The flag is set under the lock, so concurrent callers post the
                            // shared callback only once until the flag is cleared.
                            state.frameScheduled = true
                            state.choreographer.postFrameCallback(state.frameCallback)
                        }
                    }
                    // The cancel handler gets the shared state here and this awaiter in the direct
                    // case, matching where the callback was queued.
                    waiter.invokeOnCancellation(CancelHandler(state, frameCallback, 1))
                } else {
                    choreographer.postFrameCallback(frameCallback)
                    waiter.invokeOnCancellation(CancelHandler(this, frameCallback, 2))
                }
                return waiter.getResult()
            }
            1 -> {
                val waiter = CancellableContinuation(1, completion.intercepted())
                waiter.initCancellability()
                val registry = secondary as CallbackRegistry
                val params = TaskParams()
                params.continuation = waiter
                params.block = block
                val registration = registry.register(params, primary as GifLoader)
                // Cancelling the wait disposes the registration.
                waiter.invokeOnCancellation(Disposer(registration, 1))
                return waiter.getResult()
            }
            else -> {
                val continuation: SuspendInvokeContinuation
                // The same Int.MIN_VALUE label marker as in other hand-written state machines
                // decides whether the continuation is reused.
                if (completion is SuspendInvokeContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    continuation = completion
                } else {
                    continuation = SuspendInvokeContinuation(this, completion)
                }
                val result = continuation.result
                val suspended = COROUTINE_SUSPENDED
                var frameBlock: Function1<Any?, Any?>? = block
                when (continuation.label) {
                    0 -> {
                        ResultChecks.checkResult(result)
                        val latch = secondary as MutexState
                        // block is saved in the continuation before a possible suspend, because
                        // label 1 reads it back from there.
                        continuation.block = frameBlock
                        continuation.label = 1
                        // If the latch is already open, no waiter is created and control falls
                        // through to the delegate call in this same invocation.
                        val isOpen = synchronized(latch.lock) { latch.isOpen }
                        var awaited: Any?
                        if (isOpen) {
                            awaited = Unit
                        } else {
                            // Park until the latch opens.
                            val waiter = CancellableContinuation(1, continuation.intercepted())
                            waiter.initCancellability()
                            synchronized(latch.lock) {
                                (latch.awaiters as ArrayList<Any?>).add(waiter)
                            }
                            waiter.invokeOnCancellation(CancelHandler(latch, waiter, 6))
                            // Any result other than the suspended marker becomes Unit, so only
                            // suspension changes the control flow.
                            awaited = waiter.getResult()
                            if (awaited !== suspended) {
                                awaited = Unit
                            }
                        }
                        if (awaited === suspended) {
                            return suspended
                        }
                    }
                    // Resumed after the latch opened: block is restored, then control falls
                    // through to the delegate call.
                    1 -> {
                        frameBlock = continuation.block
                        ResultChecks.checkResult(result)
                    }
                    // Resumed after the delegate's withFrame suspended; its result is returned
                    // unchanged.
                    2 -> {
                        ResultChecks.checkResult(result)
                        return result
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val parent = primary as FrameAwaiter
                // block is cleared and label set to 2 before delegating, so a resume from the
                // parent's frame returns its result directly.
                continuation.block = null
                continuation.label = 2
                return parent.withFrame(frameBlock!!, continuation)
            }
        }
    }
}
