/*
 * A coroutine body that snaps the service's value to 0 on its first step and then finishes. label
 * moves to 1 before the call, so a resumed run returns Unit without snapping again.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Kind 13 settles a sheet's predictive-back progress (an animatable, StorageService) back to 0. */
class ServiceTask(
    @JvmField val service: StorageService,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    var label = 0

    override fun invoke(a0: Any?, a1: Any?): Any? =
        (create(a1 as Continuation<*>?, a0) as ServiceTask).invokeSuspend(Unit)

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> =
        ServiceTask(service, completion, kind)

    override fun invokeSuspend(result: Any?): Any? {
        // A failed prior result is rethrown before any work.
        ResultChecks.throwOnFailure(result)
        if (label == 0) {
            label = 1
            service.snapTo(0f)
        }
        return Unit
    }
}
