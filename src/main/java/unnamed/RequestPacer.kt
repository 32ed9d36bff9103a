package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Spaces request starts at least MIN_SPACING_MS apart across the app, so bursts do not flood the node. */
object RequestPacer {
  const val MIN_SPACING_MS = 20L
  private val mutex = Mutex()
  private var nextStart = 0L

  @JvmStatic
  suspend fun await() {
    // The start is booked under the lock and waited for outside it, so a caller that is cancelled while it
    // waits does not hold up the others.
    val wait = mutex.withLock {
      val now = System.currentTimeMillis()
      val start = maxOf(now, nextStart)
      nextStart = start + MIN_SPACING_MS
      start - now
    }
    if (wait > 0) delay(wait)
  }
}
