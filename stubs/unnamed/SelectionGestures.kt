package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewConfiguration

// Stands in for Compose foundation's text-selection gesture types (observers, selection adjustments, the click
// counter) as the selection gesture code in DownloadWorker.kt names them; the stand-in tree sends no pointer events.

interface TextDragObserver {
    fun onStart(startPoint: Offset, adjustment: SelectionAdjustment)

    fun onDrag(delta: Offset)

    fun onStop()

    fun onCancel()
}

interface MouseSelectionObserver {
    fun onExtend(downPosition: Offset): Boolean

    fun onExtendDrag(dragPosition: Offset): Boolean

    fun onStart(downPosition: Offset, adjustment: SelectionAdjustment, clicks: Int): Boolean

    fun onDrag(dragPosition: Offset, adjustment: SelectionAdjustment): Boolean

    fun onDragDone()
}

/** How a selection grows from where it starts: by character, word or paragraph. */
interface SelectionAdjustment {
    companion object {
        val None: SelectionAdjustment = object : SelectionAdjustment {}
        val Character: SelectionAdjustment = object : SelectionAdjustment {}
        val Word: SelectionAdjustment = object : SelectionAdjustment {}
        val Paragraph: SelectionAdjustment = object : SelectionAdjustment {}
        val CharacterWithWordAccelerate: SelectionAdjustment = object : SelectionAdjustment {}
    }
}

/** A long press selects by character, speeding up to whole words. */
val LongPressSelectionAdjustment: SelectionAdjustment = SelectionAdjustment.CharacterWithWordAccelerate

/** How a press that may become a drag ended before the long-press timeout. */
enum class DownResolution { Up, Drag, Timeout, Cancel }

/** Counts consecutive presses that come within the double-tap timeout and touch slop of the previous one. */
class ClicksCounter(private val viewConfiguration: ViewConfiguration) {
    var clicks: Int = 0
        private set
    private var previous: PointerInputChange? = null

    fun update(change: PointerInputChange) {
        val last = previous
        clicks = if (last != null &&
            change.uptimeMillis - last.uptimeMillis < viewConfiguration.doubleTapTimeoutMillis &&
            (change.position - last.position).getDistance() < viewConfiguration.touchSlop
        ) clicks + 1 else 1
        previous = change
    }
}

/** The distance a pointer of this type moves before a press counts as a drag. */
fun ViewConfiguration.pointerSlop(pointerType: PointerType): Float = touchSlop
