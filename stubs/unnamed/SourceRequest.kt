// Stands in for Compose's pointer-event handler scope (AwaitPointerEventScope) under the gesture code's names: the next
// event of a pass (fetch), the first down, the view configuration, the node's size and extended touch padding. The
// stand-in tree sends no pointer events, so awaiting one waits until the gesture is cancelled.
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.awaitCancellation

/** The pass an event is awaited in (Compose's PointerEventPass), by the gesture code's several names. */
typealias EventPass = PointerEventPass
typealias Phase = PointerEventPass
typealias FetchPass = PointerEventPass

/** A pointer change as the hover check reads it (kind: the pointer type). */
typealias SyncItem = SourceItem

abstract class SourceRequest {
    /** The node the handler is attached to. */
    class Owner(@JvmField val size: Long)

    /** The view configuration as the gesture code asks it. */
    class Config(private val touchSlop: Float) {
        fun minDistance(): Float = touchSlop
    }

    @JvmField val owner: Owner = Owner(0L)

    /** awaitPointerEvent(pass) */
    open suspend fun fetch(pass: PointerEventPass): FetchResult = awaitCancellation()

    /** awaitFirstDown(): the first change that went down. */
    open suspend fun awaitFirstItem(): SourceItem = awaitCancellation()

    /** viewConfiguration (touch slop 8 px at the stand-in's density 1). */
    open fun config(): Config = Config(8f)

    /** extendedTouchPadding, a packed Size (none). */
    open fun touchPadding(): Long = 0L
}
