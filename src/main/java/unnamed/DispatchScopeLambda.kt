/*
 * A two-argument suspend lambda whose variant picks an action on a ScopeRunner. Variants 0 and 2
 * call run once, with EventSource.Default and EventSource.UserInput, and complete with Unit,
 * whether run returns at once or suspends and later resumes this object. Variant 1 takes a Boolean
 * as its first argument and stops the runner when that Boolean is false. invoke builds a fresh
 * instance through create before each invokeSuspend.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class DispatchScopeLambda : SuspendLambdaBase, SuspendFunction2 {
    val variant: Byte
    val `runner`: ScopeRunner

    /**
     * Set to true just before run is started, so a resumed pass only rethrows a failure and
     * completes.
     */
    var `resumed`: Boolean = false

    constructor(`runner`: ScopeRunner, `completion`: Continuation<*>?, variant: Byte) : super(
        2,
        `completion`
    ) {
        this.variant = variant
        this.`runner` = `runner`
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            1.toByte() -> {
                val value: Boolean = p1 as Boolean
                (create(p2 as Continuation<*>?, value) as DispatchScopeLambda).invokeSuspend(
                    Unit
                )
                // Variant 1 never suspends, so Unit is returned directly.
                return Unit
            }

            else -> return (create(p2 as Continuation<*>?, p1 as CoroutineScope?) as DispatchScopeLambda).invokeSuspend(
                Unit
            )
        }
    }

    override fun create(completion: Continuation<*>?, obj: Any?): Continuation<*> {
        when (variant) {
            // Any byte other than 0 or 1 is copied as variant 2.
            0.toByte() -> return DispatchScopeLambda(`runner`, completion, 0)
            1.toByte() -> {
                // Variant 1 keeps the received flag in the resume field.
                val lambda: DispatchScopeLambda = DispatchScopeLambda(`runner`, completion, 1)
                lambda.`resumed` = obj as Boolean
                return lambda
            }

            else -> return DispatchScopeLambda(`runner`, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val CS = COROUTINE_SUSPENDED
        when (variant) {
            0.toByte() -> if (resumed) {
                ResultChecks.throwOnFailure(result)
                return Unit
            } else {
                ResultChecks.throwOnFailure(result)
                `resumed` = true
                // Passing this as the continuation makes the runner resume this object, which then
                // takes the resumed branch.
                if (`runner`.run(EventSource.Default, this) != CS) {
                    return Unit
                } else {
                    return CS
                }
            }

            1.toByte() -> {
                ResultChecks.throwOnFailure(result)
                // Only a false flag stops the runner, and true leaves it running.
                if (!`resumed`) `runner`.stop()
                return Unit
            }

            else -> if (resumed) {
                ResultChecks.throwOnFailure(result)
                return Unit
            } else {
                ResultChecks.throwOnFailure(result)
                `resumed` = true
                if (`runner`.run(EventSource.UserInput, this) != CS) {
                    return Unit
                } else {
                    return CS
                }
            }
        }
    }
}
