/*
 * Joins the shared periodic fetch job kept in MailSync, or, when MailSync.job is null, launches a
 * lazy PeriodicFetchBlock in MailSync.scope from the source, initial delay, interval and tag
 * stored there, publishes it as MailSync.job, starts it and joins it. label records which join is
 * pending (1 for an existing job, 2 for a new one), and a resume at either just checks the result
 * and ends with Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart as StartMode

/** Waits for the periodic fetch job, launching it first when none is running yet. */
class PeriodicFetchCoroutine(
    `$id`: Int,
    continuation: Continuation<Unit>?,
) : SuspendLambdaBase(2, continuation), Function2<CoroutineScope, Continuation<Unit>?, Any?> {

    /** Resume point of the state machine. */
    @JvmField var label: Byte = 0

    /**
     * Kept as a byte and widened again with toInt by create and when building PeriodicFetchBlock.
     */
    @JvmField val `$id`: Byte = `$id`.toByte()

    override fun create(continuation: Continuation<*>?, value: Any?): Continuation<*> =
        PeriodicFetchCoroutine(`$id`.toInt(), continuation as Continuation<Unit>?)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>?): Any? =
        (create(continuation, scope) as PeriodicFetchCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> ResultChecks.throwOnFailure(result)
            1, 2 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val s = MailSync.job
        if (s != null) {
            label = 1
            if (suspend { s.join() }.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>) !== suspended) return Unit
        } else {
            // With no source there is nothing to launch, so the body ends at once and MailSync.job
            // stays null.
            val h = MailSync.source ?: return Unit
            val e = MailSync.initialDelay
            val f = MailSync.interval
            val d = MailSync.tag
            val next = Coroutines.launch(
                MailSync.scope,
                null,
                StartMode.LAZY,
                PeriodicFetchBlock(`$id`.toInt(), h, e, d, f, null),
                1,
            )
            // Published before start so a later call finds a job here and takes the join branch
            // instead of launching another.
            MailSync.job = next
            // Launched lazily, so it only runs once started here.
            next.start()
            label = 2
            if (suspend { next.join() }.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>) !== suspended) return Unit
        }
        return suspended
    }
}
