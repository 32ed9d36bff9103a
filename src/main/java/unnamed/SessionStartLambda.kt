/*
 * A two-way suspend lambda bound to a SessionNode. Kind 0 runs mutate on the node state's animator
 * on Dispatchers.Default with a SessionStartBlock. Kind 1 calls perform(17) on the
 * RemovalTaskHolder read from the node's locals, then starts the node's state. invoke builds a
 * fresh instance of the same kind through create and runs invokeSuspend(Unit). started records
 * that the single suspending call has been made.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SessionStartLambda(
    val owner: SessionNode,
    completion: Continuation<*>?,
    val kind: Byte
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    var started: Boolean = false

    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as CoroutineScope
        val continuation = completion as Continuation<*>?
        when (kind.toInt()) {
            // Both branches behave the same. The scope is passed to create, but create does not
            // keep it.
            0 -> return (create(continuation, scope) as SessionStartLambda).invokeSuspend(Unit)
            else -> return (create(continuation, scope) as SessionStartLambda).invokeSuspend(Unit)
        }
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        when (kind.toInt()) {
            0 -> return SessionStartLambda(owner, completion, 0)
            else -> return SessionStartLambda(owner, completion, 1)
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when the inner call suspends, and Unit once the step has
     * completed.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val obj = COROUTINE_SUSPENDED
        var obj2: Any? = Unit
        when (kind.toInt()) {
            0 -> {
                if (started) {
                    if (started) {
                        ResultChecks.checkResult(result)
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        obj2 = null
                    }
                } else {
                    ResultChecks.checkResult(result)
                    val aHPositionAnimator = owner.state.animator
                    // started is set just before mutate, so a resumed call only checks its result.
                    started = true
                    val sessionStartBlock = SessionStartBlock(2, null, 3)
                    val v = aHPositionAnimator.mutate(Dispatchers.Default, sessionStartBlock, this)
                    if (v === obj) {
                        return obj
                    }
                }
                return obj2
            }
            else -> {
                if (started) {
                    if (started) {
                        ResultChecks.checkResult(result)
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        obj2 = null
                    }
                } else {
                    ResultChecks.checkResult(result)
                    val removalTaskHolder = NodeLocals.currentValueOf(owner, LocalsTheme.taskHolder) as RemovalTaskHolder
                    // perform runs before started is set and before start, so it runs once per
                    // fresh instance and not on resume.
                    removalTaskHolder.perform(17)
                    val folderCreationState = owner.state
                    started = true
                    if (folderCreationState.start(this) === obj) {
                        return obj
                    }
                }
                return obj2
            }
        }
    }
}
