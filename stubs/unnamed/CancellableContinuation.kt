// Stands in for kotlinx.coroutines' CancellableContinuationImpl (internal to the library) as decompiled suspend
// code drives it: made around the intercepted continuation, resumed at most once. getResult answers the value when
// it came first, else COROUTINE_SUSPENDED, and the value is passed on when it comes. Once initCancellability is
// called, cancelling the caller's job runs the cancellation handler and resumes with the cancellation.
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CancellableContinuation<T>(@JvmField val resumeMode: Int, @JvmField val delegate: Continuation<T>) : Continuation<T> {
    override val context: CoroutineContext
        get() = delegate.context

    private val lock = Any()
    /** 0: waiting, nothing asked; 1: resumed before getResult; 2: getResult suspended; 3: done. */
    private var state = 0
    private var value: Result<T>? = null
    private var handler: ((Throwable?) -> Unit)? = null
    private var jobHandle: DisposableHandle? = null

    @OptIn(InternalCoroutinesApi::class)
    fun initCancellability() {
        val job = delegate.context[Job] ?: return
        jobHandle = job.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause ->
            if (cause != null) cancel(cause)
        }
    }

    /** Runs the handler when the wait is cancelled (at once if it already was). */
    fun invokeOnCancellation(handler: (Throwable?) -> Unit) {
        val cancelled = synchronized(lock) {
            val failed = value?.exceptionOrNull() is CancellationException
            if (!failed) this.handler = handler
            failed
        }
        if (cancelled) handler(value?.exceptionOrNull())
    }

    val isActive: Boolean
        get() = synchronized(lock) { state == 0 || state == 2 }

    fun cancel(cause: Throwable?): Boolean {
        val failure = cause as? CancellationException ?: CancellationException("cancelled").also { it.initCause(cause) }
        val (wasSuspended, toRun) = synchronized(lock) {
            when (state) {
                0 -> { value = Result.failure(failure); state = 1; false to handler }
                2 -> { state = 3; true to handler }
                else -> return false
            }
        }
        toRun?.invoke(cause)
        if (wasSuspended) {
            jobHandle?.dispose()
            delegate.resumeWith(Result.failure(failure))
        }
        return true
    }

    override fun resumeWith(result: Result<T>) {
        synchronized(lock) {
            when (state) {
                0 -> { value = result; state = 1; return }
                2 -> state = 3
                else -> return
            }
        }
        jobHandle?.dispose()
        delegate.resumeWith(result)
    }

    fun getResult(): Any? {
        synchronized(lock) {
            if (state != 1) {
                state = 2
                return COROUTINE_SUSPENDED
            }
            state = 3
        }
        jobHandle?.dispose()
        return value!!.getOrThrow()
    }
}
