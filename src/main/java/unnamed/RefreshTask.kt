/*
 * A restartable suspend block that moves the service straight to the target holder's current
 * value, then completes with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Kind 1 animates an animatable (StorageService) to the value held in target. */
class RefreshTask(
    @JvmField val service: StorageService,
    @JvmField val target: MutableStateHolder,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    var label = 0

    override fun invoke(a0: Any?, a1: Any?): Any? =
        (create(a1 as Continuation<*>?, a0) as RefreshTask).invokeSuspend(Unit)

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> =
        RefreshTask(service, target, completion, kind)

    /**
     * label lets the snap run only once per instance. invoke always builds a fresh copy through
     * create, so each call snaps again.
     */
    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        if (label == 0) {
            label = 1
            service.snapTo(target.value)
        }
        return Unit
    }
}
