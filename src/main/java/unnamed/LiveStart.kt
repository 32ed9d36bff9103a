package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * MailSync's live loop (variant 1): polls the current handler and hands changes to onEvent on the
 * main thread. A failed poll (node offline, op not offered) is skipped until the next round.
 */
class LiveStart(@Suppress("UNUSED_PARAMETER") variant: Int) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    while (scope.isActive) {
      val handler = MailSync.handler
      if (handler != null) {
        try {
          if (handler.poll()) {
            val listener = MailSync.onEvent
            if (listener != null) withContext(Dispatchers.Main) { listener.onEvent() }
          }
        } catch (e: CancellationException) {
          throw e
        } catch (_: Exception) {
          // Tried again on the next round.
        }
      }
      val interval = if (MailSync.foreground) MailSync.FOREGROUND_INTERVAL_MS else MailSync.BACKGROUND_INTERVAL_MS
      val wake = scope.launch { delay(interval) }
      MailSync.wake = wake
      wake.join()
    }
  }
}
