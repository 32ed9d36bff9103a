// Stands in for ScrollingLogic.onDragStopped(velocity) and the scroll calls ScrollableNode makes on it
// (scroll(priority, block), the drag-in-progress flag). The stand-in has no fling animation: a drag ends at once.
package unnamed

object SessionLoader {
    /** onDragStopped: flings with the packed velocity; nothing flings in the stand-in. */
    suspend fun load(repository: SessionRepository, velocity: Long): Any? = Unit
}

/** scroll(priority) { block }: runs the block's scroll at once (nothing else mutates the stand-in's scroll). */
suspend fun SessionRepository.emit(priority: EventSource, block: SessionEvent): Any? = block.scrollIn(this)

/** Marks whether the gesture with this key is dragging (the stand-in keeps no state for it). */
suspend fun SessionRepository.setActive(key: Long, active: Boolean): Any? = Unit
