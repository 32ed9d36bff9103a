// Stands in for the scroll block ScrollableNode hands ScrollingLogic.scroll: scrolls by a packed offset (x high,
// y low) and answers the consumed offset.
package unnamed

import kotlin.coroutines.Continuation

class SessionEvent(@JvmField val delta: Long, @JvmField val completion: Continuation<*>?) {
    fun scrollIn(repository: SessionRepository): Long =
        repository.dispatchScroll(repository.scrollScope, repository.reverse(delta), 1)
}
