package unnamed

import kotlin.coroutines.Continuation

/**
 * The drag that settles an AnchoredState at a target (the block of a settle's drag): invoked with the anchors and
 * the target, it moves the state to the target. Nothing is animated, so the anchor is reached at once and the
 * release velocity, which an animation would start from, is kept only.
 */
class DragToTargetBlock(
    @JvmField val state: AnchoredState,
    @JvmField val velocity: Float,
    completion: Continuation<*>?,
) : SuspendLambdaBase(3, completion), Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    var target: Any? = null

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> =
        DragToTargetBlock(state, velocity, completion).also { it.target = value }

    override fun invoke(anchors: Any?, target: Any?, completion: Any?): Any? =
        (create(completion as Continuation<*>?, target) as DragToTargetBlock).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        state.currentValueState.value = target
        return Unit
    }
}
