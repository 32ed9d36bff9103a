// Stands in for Compose's pointer-change checks as the gesture code names them: changedToUp and isOutOfBounds.
package unnamed

object SyncRules {
    /** The change went up (it is no longer pressed) and was not consumed. */
    @JvmStatic
    fun isSettled(item: SourceItem): Boolean = !item.done && !item.isEmpty()

    /** The change lies outside the node's packed size widened by the packed touch padding. */
    @JvmStatic
    fun isOutside(item: SourceItem, size: Long, padding: Long): Boolean {
        val x = item.offset.dx
        val y = item.offset.dy
        val padX = Float.fromBits((padding shr 32).toInt())
        val padY = Float.fromBits(padding.toInt())
        val width = (size shr 32).toInt()
        val height = size.toInt()
        return x < -padX || x > width + padX || y < -padY || y > height + padY
    }
}
