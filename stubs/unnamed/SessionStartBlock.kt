// Stands in for the animation block SessionStartLambda kind 0 hands the node's position animator (one kind of a
// merged suspend lambda: arity, completion, kind). The stand-in animates nothing.
package unnamed

import kotlin.coroutines.Continuation

class SessionStartBlock(arity: Int, completion: Continuation<*>?, @JvmField val kind: Int) :
    SuspendLambdaBase(arity, completion) {
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> =
        SessionStartBlock(arity, completion, kind)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        return Unit
    }
}
