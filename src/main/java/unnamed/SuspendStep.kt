/*
 * One-shot suspend lambda that passes itself to owner.execute as the continuation and finishes
 * with Unit. The resumed flag separates a first run from a resumption. A first run rethrows a
 * failed input, marks the step resumed and returns COROUTINE_SUSPENDED if execute suspended. A
 * resumption only rethrows a failed resume value.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SuspendStep(val owner : CoroutineOwner, completion : Continuation<*>?, val mode : Byte)
    : SuspendLambdaBase(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var resumed : Boolean = false

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        return create(continuation, scope).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value : Any?): SuspendStep {
        // any mode other than 0 is carried over as 1
        return SuspendStep(owner, completion, if (mode == 0.toByte()) 0.toByte() else 1.toByte())
    }

    override fun invokeSuspend(value: Any?): Any? {
        var result : Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        // A resumed step skips execute, so owner.execute runs at most once per instance. For
        // example, a later resume with a successful value returns Unit.
        if (resumed) {
            if (resumed) {
                ResultChecks.throwOnFailure(value)
            } else {
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                result = null
            }
        } else {
            ResultChecks.throwOnFailure(value)
            // Set before execute so that, if execute suspends and later resumes this step, the
            // call is not repeated.
            resumed = true
            if (owner.execute(this) === suspended) {
                result = suspended
            }
        }
        return result
    }
}
