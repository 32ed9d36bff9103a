/*
 * Turns raw pointer input into text-selection callbacks, and also builds a close icon that is
 * cached after first use. selectionGestureInput handles one gesture at a time: it waits for a full
 * down with awaitDown, feeds the first change to a ClicksCounter, then hands the press to a
 * handler. Mouse presses go to mouseSelection; touch presses go to touchSelectionFirstPress or
 * touchSelectionSubsequentPress, depending on the click count. Each handler reports start, drag
 * and end to its observer, and consumes the release only when the drag completed with an up.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isShiftPressed
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastFirstOrNull
import androidx.compose.ui.util.fastForEach
import java.util.concurrent.CancellationException

/**
 * Holds the close icon once it has been built; while it is non-null, getCloseIcon returns this
 * same instance.
 */
internal var cachedCloseIcon: ImageVector? = null

// Waits until every pointer of an event has just gone down.
internal suspend fun AwaitPointerEventScope.awaitDown(): PointerEvent {
    var event: PointerEvent
    // Any event where some change is not a fresh down, such as a move or a release, is discarded
    // and the wait continues.
    do {
        event = awaitPointerEvent(PointerEventPass.Main)
    } while (!event.changes.fastAll { it.changedToDownIgnoreConsumed() })
    return event
}

internal suspend fun PointerInputScope.selectionGestureInput(
    mouseSelectionObserver: MouseSelectionObserver,
    textDragObserver: TextDragObserver
) {
    // The counter is created outside awaitEachGesture, so its count carries over from one gesture
    // to the next; that is how consecutive taps add up to double or triple clicks.
    val clicksCounter = ClicksCounter(viewConfiguration)
    awaitEachGesture {
        val down = awaitDown()
        // Only the first change decides the pointer type and feeds click counting; other pointers
        // in the same down event are ignored.
        val downChange = down.changes[0]
        clicksCounter.update(downChange)
        // Mouse input handles every click count in one function, while touch separates a first
        // press, which needs a long press, from later presses, which start selecting at once.
        if (downChange.type == PointerType.Mouse) {
            mouseSelection(mouseSelectionObserver, clicksCounter, down)
        } else if (clicksCounter.clicks == 1) {
            touchSelectionFirstPress(textDragObserver, down)
        } else {
            touchSelectionSubsequentPress(textDragObserver, down, clicksCounter.clicks)
        }
    }
}

/**
 * Returns the cached vector if it exists, and otherwise builds a 24x24 cross, stores it, and
 * returns it.
 */
internal fun getCloseIcon(): androidx.compose.ui.graphics.vector.ImageVector {
    var cached = cachedCloseIcon
    if (cached != null) {
        return cached
    }

    cached = ImageVector.Builder(
        name = "Outlined.Close",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        path(
            fill = SolidColor(Color.Black)
        ) {
            // One closed polygon of twelve vertices outlines both diagonal strokes; the offsets of
            // 1.41 from 5 and 19 give each stroke its thickness.
            moveTo(19f, 6.41f)
            lineTo(17.59f, 5f)
            lineTo(12f, 10.59f)
            lineTo(6.41f, 5f)
            lineTo(5f, 6.41f)
            lineTo(10.59f, 12f)
            lineTo(5f, 17.59f)
            lineTo(6.41f, 19f)
            lineTo(12f, 13.41f)
            lineTo(17.59f, 19f)
            lineTo(19f, 17.59f)
            lineTo(13.41f, 12f)
            lineTo(19f, 6.41f)
            close()
        }
    }.build()

    cachedCloseIcon = cached
    return cached
}

internal suspend fun AwaitPointerEventScope.mouseSelection(
    observer: MouseSelectionObserver,
    clicksCounter: ClicksCounter,
    down: PointerEvent
) {
    val downChange = down.changes[0]
    // A shift-press extends the existing selection to the press position instead of starting a new
    // one; if onExtend returns false, the gesture ends with nothing consumed.
    if (down.keyboardModifiers.isShiftPressed) {
        if (!observer.onExtend(downChange.position)) {
            return
        }
        try {
            downChange.consume()
            // drag returns true when the pointer was released and false when the gesture was
            // cancelled, so only a real release is consumed here.
            val shouldConsumeUp = drag(downChange.id) {
                if (observer.onExtendDrag(it.position)) {
                    it.consume()
                }
            }
            if (shouldConsumeUp) {
                currentEvent.changes.fastForEach {
                    if (it.changedToUp()) {
                        it.consume()
                    }
                }
            }
        } finally {
            // Runs even when the coroutine is cancelled mid-drag, so onDragDone is called on every
            // exit once onExtend has accepted the press.
            observer.onDragDone()
        }
    } else {
        val clicks = clicksCounter.clicks
        // The click count sets the granularity: 1 gives None, 2 gives Word, and 3 or more give
        // Paragraph, so a triple click with clicks = 3 selects a paragraph.
        val selectionAdjustment = when (clicks) {
            1 -> SelectionAdjustment.None
            2 -> SelectionAdjustment.Word
            else -> SelectionAdjustment.Paragraph
        }
        if (!observer.onStart(downChange.position, selectionAdjustment, clicks)) {
            return
        }
        try {
            // Only a word or paragraph selection consumes the release right away.
            var dragConsumed = selectionAdjustment != SelectionAdjustment.None
            val shouldConsumeUp = drag(downChange.id) {
                if (observer.onDrag(it.position, selectionAdjustment)) {
                    it.consume()
                    dragConsumed = true
                }
            }
            // A single click whose drag never changed the selection leaves the release unconsumed,
            // so other handlers can still see it as a plain click.
            if (shouldConsumeUp && dragConsumed) {
                currentEvent.changes.fastForEach {
                    if (it.changedToUp()) {
                        it.consume()
                    }
                }
            }
        } finally {
            observer.onDragDone()
        }
    }
}

internal suspend fun AwaitPointerEventScope.touchSelectionFirstPress(
    observer: TextDragObserver,
    downEvent: PointerEvent
) {
    try {
        val firstDown = downEvent.changes.first()
        // awaitLongPressOrCancellation returns null if the finger lifts or the gesture is
        // cancelled before the timeout, and then no selection starts.
        val longPress = awaitLongPressOrCancellation(firstDown.id) ?: return
        val position = longPress.position
        // The long press only starts a selection while it stays within the pointer slop.
        val slop = viewConfiguration.pointerSlop(firstDown.type)
        // For example, with a slop of 8 and a long-press position 10 pixels from the down, the
        // function returns without calling onStart.
        if (!((firstDown.position - position).getDistance() < slop)) {
            return
        }
        observer.onStart(position, LongPressSelectionAdjustment)
        // Each move is reported as a delta from positionChange, not as an absolute position, and
        // is consumed.
        val dragCompletedWithUp = drag(longPress.id) {
            observer.onDrag(it.positionChange())
            it.consume()
        }
        if (dragCompletedWithUp) {
            currentEvent.changes.fastForEach {
                if (it.changedToUp()) {
                    it.consume()
                }
            }
            observer.onStop()
        } else {
            observer.onCancel()
        }
    } catch (e: CancellationException) {
        observer.onCancel()
        throw e
    }
}

internal suspend fun AwaitPointerEventScope.touchSelectionSubsequentPress(
    observer: TextDragObserver,
    downEvent: PointerEvent,
    clicks: Int
) {
    try {
        val firstDown = downEvent.changes.first()
        val pointerId = firstDown.id
        // A double tap starts a Word selection right at the press, and three or more taps start a
        // Paragraph selection; the rest of the gesture then only extends or ends it.
        observer.onStart(
            firstDown.position,
            if (clicks > 2) SelectionAdjustment.Paragraph else SelectionAdjustment.Word
        )
        var overSlop = Offset.Unspecified
        // Waits up to the long-press timeout for the first decisive change of this pointer: gone
        // or consumed gives Cancel, released gives Up, and moved gives Drag with the movement kept
        // in overSlop, while unchanged events loop; if time runs out, the null result becomes
        // Timeout.
        val downResolution = withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
            var resolution: DownResolution? = null
            while (resolution == null) {
                val change = awaitPointerEvent().changes.fastFirstOrNull { it.id == pointerId }
                resolution = if (change == null || change.isConsumed) {
                    DownResolution.Cancel
                } else if (change.changedToUp()) {
                    DownResolution.Up
                } else if (change.positionChange() != Offset.Zero) {
                    overSlop = change.positionChange()
                    DownResolution.Drag
                } else {
                    null
                }
            }
            resolution
        } ?: DownResolution.Timeout

        if (downResolution == DownResolution.Cancel) {
            observer.onCancel()
            return
        }
        // On Up, the selection started at the press is finished, so a double tap selects a word
        // without any drag.
        if (downResolution == DownResolution.Up) {
            observer.onStop()
            return
        }
        // The first movement is reported before drag takes over, so it is not lost; Timeout falls
        // through to dragging with no initial offset.
        if (downResolution == DownResolution.Drag) {
            observer.onDrag(overSlop)
        }

        val dragCompletedWithUp = drag(pointerId) {
            observer.onDrag(it.positionChange())
            it.consume()
        }
        if (dragCompletedWithUp) {
            currentEvent.changes.fastForEach {
                if (it.changedToUp()) {
                    it.consume()
                }
            }
            observer.onStop()
        } else {
            observer.onCancel()
        }
    } catch (e: CancellationException) {
        observer.onCancel()
        throw e
    }
}
