package unnamed

import kotlin.coroutines.Continuation

/**
 * Compose foundation's no-op drag callbacks, as suspend lambdas of arity 3 (scope, value,
 * continuation): kind 0 is the drag-started callback, kind 1 the drag-stopped one. Both do nothing.
 */
class RetryConfig(arity: Int, completion: Continuation<*>?, @JvmField val kind: Byte) :
    SuspendLambdaBase(arity, completion), Function3<Any?, Any?, Any?, Any?> {

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> = RetryConfig(arity, completion, kind)

    override fun invoke(scope: Any?, value: Any?, continuation: Any?): Any? =
        (create(continuation as Continuation<*>?, value) as RetryConfig).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        return Unit
    }
}
