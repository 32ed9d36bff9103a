// Stands in for a fling's per-frame block (kinds 0 decay, 1 settle) under the name DeltaConsumer: scrolls the receiver
// by the change since the last frame, adds what it consumed to the result, and cancels when too much is left over.
package unnamed

class DeltaConsumer(
    @JvmField val initial: Float,
    private val result: FloatHolder,
    private val axis: ScrollReceiver,
    private val block: (Float) -> Unit,
    @JvmField val kind: Int,
) : (AnimationHandle) -> Unit {
    private var last = 0f

    override fun invoke(frame: AnimationHandle) {
        val delta = frame.value - last
        last = frame.value
        AnimationUtils.settleValue(frame, axis, { consumed ->
            result.value += consumed
            block(consumed)
        }, delta)
    }
}
