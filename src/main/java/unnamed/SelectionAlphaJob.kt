package unnamed

import java.util.LinkedHashSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun selectionAlpha(receiver: StorageService, enabled: Boolean, executor: Executor2) {
    // Disabled selections stay visible, dimmed to 80% opacity.
    receiver.setAlpha(if (enabled) 1f else 0.8f, executor)
    }

private suspend fun selectionAlpha(receiver: SelectionHost, enabled: Boolean, selection: LinkedHashSet<*>): Any? = receiver.session().createEvent(selection, enabled).await()

/**
 * The effect that moves a selection's scale: to full size when [enabled], else to 80%, with the motion
 * scheme's [spec]. It runs again whenever [enabled] changes (its composable keys it on that flag).
 */
class SelectionAlphaJob(
    @JvmField val animatable: StorageService,
    @JvmField val enabled: Boolean,
    @JvmField val spec: Executor2,
    completion: Continuation<*>?,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    private var started = false

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation<*>?, scope) as SelectionAlphaJob).invokeSuspend(Unit)

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> =
        SelectionAlphaJob(animatable, enabled, spec, completion)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        if (!started) {
            started = true
            val outcome = (suspend { selectionAlpha(animatable, enabled, spec) }).startCoroutineUninterceptedOrReturn(this)
            if (outcome === COROUTINE_SUSPENDED) {
                return outcome
            }
        }
        return Unit
    }
}
