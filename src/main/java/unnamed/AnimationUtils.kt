/*
 * Helpers that run scroll-style animations through AnimationDriver, pass each produced delta to a
 * ScrollReceiver through DeltaConsumer, and return the unconsumed remainder as an OffsetResult.
 * settleValue is the per-step consume check, and clampToBound keeps a final velocity from passing
 * the starting one. Two overloads read a composition local for a node.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.math.abs

object AnimationUtils {
    /**
     * Compose's animate(initialValue, targetValue, animationSpec, block) as decompiled callers call it (their
     * continuation and the default-argument mask): the stand-in runs no frames, so the block sees the target
     * once, with no velocity.
     */
    @Suppress("UNUSED_PARAMETER")
    fun animateTo(initialValue: Float, targetValue: Float, spec: Any?, block: Function2<Any?, Any?, Any?>,
        continuation: Continuation<*>, defaults: Int): Any {
        block.invoke(targetValue, 0f)
        return Unit
    }

    /**
     * Runs a decay from offset's state while DeltaConsumer accumulates into result; the returned
     * delta is initial minus what result holds at the end. The boolean passed to the driver is
     * true whenever the state's current velocity is nonzero.
     */
    suspend fun animateTo(axis: ScrollReceiver, initial: Float, offset: AnimState,
        anim: DecaySpec, block: (Float) -> Unit
    ): Any {
        val result = FloatHolder()
        val negligibleTarget = offset.velocity()
            .toFloat() != 0f
        val consumer = DeltaConsumer(initial, result, axis, block, 0)
        AnimationDriver.decay(offset, anim, negligibleTarget, consumer)
        val delta = initial - result.value
        return OffsetResult(delta, offset)
    }

    /**
     * Hands value to the receiver, reports what it took to from, and cancels the animation when
     * the shortfall exceeds 0.5: value 10 with 9.2 consumed leaves 0.8, so the event is cancelled.
     */
    fun settleValue(
        event: AnimationHandle,
        receiver: ScrollReceiver,
        from: (Float) -> Unit,
        value: Float
    ) {
        // A cancelled consume counts as nothing consumed.
        val current = try {
            receiver.consume(value)
        } catch (e: CancellationException) {
            event.cancel()
            0f
        }
        from(current)
        val delta = value - current
        if (abs(delta) > 0.5f) {
            event.cancel()
        }
    }

    suspend fun animateWithDecay(axis: ScrollReceiver, initial: Float, velocity: Float, offset: AnimState, spec: AnimSpec,
        block: (Float) -> Unit
    ): Any {
        val result = FloatHolder()
        // The velocity before the animation runs becomes the bound that the final velocity may not
        // pass.
        val boundInitial = offset.velocity()
            .toFloat()
        val negligibleTarget = offset.velocity()
            .toFloat() != 0f
        val consumer = DeltaConsumer(velocity, result, axis, block, 1)
        AnimationDriver.animateTo(offset, initial, spec, negligibleTarget, consumer)
        val bound = clampToBound(
            offset.velocity()
                .toFloat(), boundInitial
        )
        val delta = initial - result.value
        // The returned state carries the clamped velocity rather than the driver's final one.
        val resultOffset = AnimStates.copy(offset, velocity = bound)
        return OffsetResult(delta, resultOffset)
    }

    /**
     * Stops value from passing bound in bound's direction: bound 0 gives 0, bound 5 with value 7
     * gives 5, and bound -5 with value -3 gives -3. A value of the opposite sign is returned
     * unchanged.
     */
    fun clampToBound(value: Float, bound: Float): Float {
        if (bound == 0f) return 0f
        val exceeded =
            if (bound > 0f) value > bound else value < bound
        return if (exceeded) bound else value
    }

    /** A local read by a modifier node the stand-in never attaches: the local's default. */
    @JvmStatic
    fun readCompositionLocal(node: ModifierNode2, local: CompositionKey): Any? = local.getDefault()

    fun readCompositionLocal(node: NodeHandle, local: LocalKey): Any? {
        // A detached node is only reported, and the read still goes ahead; the cast throws if node
        // is not a ModifierNodeImpl.
        if (!(node as ModifierNodeImpl).node.attached) {
            Telemetry.report("Cannot read CompositionLocal because the Modifier node is not currently attached.")
        }
        // The value is looked up by local in the layout node's local map, cast to Measurer.
        val matchedProvider = NodeLookup.layoutNodeOf(node).localMap as Measurer
        return LocalValues.valueOf(matchedProvider, local)
    }
}
