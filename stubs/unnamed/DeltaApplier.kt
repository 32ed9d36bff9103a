// Stands in for AnchoredDraggableState.animateTo's frame lambda (kind 1): drags the scope by the change since the last frame.
package unnamed

class DeltaApplier(
    private val scope: DragScope?,
    private val last: FloatBox,
    private val kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope?.dragBy(value - last.value)
        last.value = value
    }
}
