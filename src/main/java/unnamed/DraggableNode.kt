package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

/** The drag events of a draggable element, from start to stop or cancel. */
sealed class DragEvent

/** A drag moved by delta (a packed x/y pair). */
class DragDelta(@JvmField val delta: Long) : DragEvent()

/** The drag ended with velocity (a packed x/y pair, pixels per second). */
class DragStopped(@JvmField val velocity: Long) : DragEvent()

object DragCancelled : DragEvent()

/** The axis a draggable element moves along. */
enum class Axis { Vertical, Horizontal }

/** What drags a draggable element's state by one amount along its axis. */
fun interface DragScope {
    fun dragBy(pixels: Float)
}

/**
 * A draggable element: its drag events while a drag runs (null when none), whether deltas and
 * velocity are reversed, and the handler of a drag's end (with the velocity along the axis).
 */
class DraggableNode(
    @JvmField var events: ReceiveChannel<DragEvent>?,
    @JvmField val reverseDirection: Boolean,
    @JvmField val onDragStopped: suspend (CoroutineScope, Float) -> Unit,
)

/** Packed x/y float pairs (high 32 bits x, low 32 bits y). */
object PackedVectors {
    @JvmStatic
    fun x(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())

    @JvmStatic
    fun of(x: Float, y: Float): Long =
        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)

    @JvmStatic
    fun scale(factor: Float, packed: Long): Long = of(x(packed) * factor, y(packed) * factor)
}

/** Drags the scope by one delta along the node's axis, reversed when the node says so. */
class DragCallback(
    private val scope: DragScope,
    private val node: DraggableNode,
    private val axis: Axis,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        val delta = PackedVectors.scale(if (node.reverseDirection) -1.0f else 1.0f, (event as DragDelta).delta)
        scope.dragBy(if (axis == Axis.Vertical) PackedVectors.y(delta) else PackedVectors.x(delta))
    }
}
