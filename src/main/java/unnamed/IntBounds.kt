package unnamed

import android.graphics.Rect

/** An integer rectangle in pixels (left, top, right, bottom). */
data class IntBounds(
    @JvmField val left: Int,
    @JvmField val top: Int,
    @JvmField val right: Int,
    @JvmField val bottom: Int,
)

/** Conversions of IntBounds to Android's Rect, and the index check that fails with a message. */
object Bounds {
    @JvmStatic
    fun toRect(bounds: IntBounds): Rect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)

    /** Fails an index check with the message given. */
    @JvmStatic
    fun throwIndexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)
}
