// Stands in for Compose's PointerInputChange under the gesture code's names: key is the pointer id, offset its
// position, done/default whether it is pressed, kind its pointer type (2 mouse); isEmpty()/timestamp() tell it was
// consumed, cancel() consumes it.
package unnamed

class SourceItem(
    @JvmField val key: Long,
    @JvmField val offset: Offset,
    @JvmField val done: Boolean,
    @JvmField val kind: Int,
) {
    private var consumed = false

    val default: Boolean get() = done

    fun isEmpty(): Boolean = consumed

    fun timestamp(): Boolean = consumed

    fun cancel() {
        consumed = true
    }
}
