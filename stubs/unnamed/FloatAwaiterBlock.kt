// Stands in for the scroll block of Compose's ScrollableState.scrollBy(value) under the name FloatAwaiterBlock:
// scrolls by the value and leaves what was consumed in the holder.
package unnamed

class FloatAwaiterBlock(private val holder: CaptureRequestBuilder, private val value: Float) : (ScrollReceiver) -> Unit {
    override fun invoke(scope: ScrollReceiver) {
        holder.value = scope.consume(value)
    }
}
