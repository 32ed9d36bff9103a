// Stands in for the Compose modifier node SessionStartLambda starts (named only: nothing builds it): its state, the
// state's position animator (mutated under a MutatorMutex on a given dispatcher) and the state's start.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

open class SessionNode(@JvmField val state: State) {
    class State(@JvmField val animator: Animator) {
        /** Starts the state; nothing is shown in the stand-in, so it is done at once. */
        fun start(completion: Continuation<*>): Any? = Unit
    }

    class Animator {
        /** Runs block (a suspend lambda on a CoroutineScope) on the given context and answers its result. */
        @Suppress("UNCHECKED_CAST")
        fun mutate(context: CoroutineContext, block: SuspendLambdaBase, completion: Continuation<*>): Any? =
            suspend {
                withContext(context) {
                    val scope = this
                    suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                        (block.create(c, scope) as SuspendLambdaBase).invokeSuspend(Unit)
                    }
                }
            }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}
