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
    mutex.withLock {
      val now = System.currentTimeMillis()
      if (nextStart > now) delay(nextStart - now)
      nextStart = maxOf(now, nextStart) + MIN_SPACING_MS
    }
  }
}
