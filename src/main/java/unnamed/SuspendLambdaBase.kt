package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The base of the code's suspend lambdas: invokeSuspend gets the raw result (a value, or a failure
 * that ResultChecks.throwOnFailure rethrows) and answers COROUTINE_SUSPENDED or its value; create
 * makes a fresh copy for a new run. A resume is not re-dispatched: the code after a suspension
 * runs on the thread that resumes it.
 */
abstract class SuspendLambdaBase(
    @JvmField val arity: Int,
    completion: Continuation<*>?
) : Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val completion: Continuation<Any?>? = completion as Continuation<Any?>?

    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?

    /** Runs the body from its current label with the given result (a fresh lambda starts with Unit). */
    fun resumeStep(result: Any?): Any? = invokeSuspend(result)

    open fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
    }

    override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        val raw: Any? = if (failure != null) ResultChecks.failure(failure) else result.getOrNull()
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(raw)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
