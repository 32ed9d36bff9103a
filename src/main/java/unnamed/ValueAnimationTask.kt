/*
 * Animates a drag offset toward an anchor: each invoke creates a new task holding the drag scope,
 * anchor set and anchor. invokeSuspend runs one animation from Animations, passing each update
 * into the drag scope through a DeltaApplier. It resolves the target position first and returns
 * Unit without animating when that position is NaN.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Animates the owner's offset from its current value to the target anchor's position,
 * starting from 0 when the current value is NaN.
 */
class ValueAnimationTask(
    @JvmField val owner: DragState,
    @JvmField val threshold: Float,
    @JvmField val listener: MotionSpec?,
    completion: Completion?,
) : SuspendLambdaBase(4, completion), Function4<Any?, Any?, Any?, Any?, Any?> {
    @JvmField var started = false
    @JvmField var state: DragScope? = null
    @JvmField var target: DragAnchors? = null
    @JvmField var key: DragAnchor? = null

    /**
     * The receiving instance serves only as a template; owner, threshold and listener are copied,
     * and the three call arguments are stored for invokeSuspend.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as DragScope?
        val anchors = p2 as DragAnchors?
        val anchor = p3 as DragAnchor?
        val completion = p4 as Completion?
        val task = ValueAnimationTask(owner, threshold, listener, completion)
        task.state = scope
        task.target = anchors
        task.key = anchor
        return task.resumeStep(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val scope = state
            val value = target!!.positionOf(key)
            if (!java.lang.Float.isNaN(value)) {
                val current = owner.offsetSlot.value as FloatState
                // For example, a NaN offset with a target of 300 animates from 0 to 300, while an
                // offset of 120 animates from 120 to 300.
                val start = if (java.lang.Float.isNaN(current.floatValue())) 0f else current.floatValue()
                val valueCell = FloatBox()
                valueCell.value = start

                val listenerWrapper = DeltaApplier(scope, valueCell, 1)
                // The scope and anchor set are cleared before the suspending call; whatever the
                // animation returns is discarded and the task ends with Unit.
                state = null
                target = null
                started = true
                val outcome = Animations.animate(start, value, threshold, listener, listenerWrapper, this)
                if (outcome === COROUTINE_SUSPENDED) return outcome
            }
        }
        return Unit
    }
}
