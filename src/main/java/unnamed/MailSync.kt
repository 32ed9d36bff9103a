package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/**
 * Live updates for the active account. The node's HTTP protocol has no push channel, so the live
 * loop (LiveStart) asks the node for its content.state every FOREGROUND_INTERVAL_MS while the app
 * is in the foreground and every BACKGROUND_INTERVAL_MS otherwise; a changed state is an event for
 * onEvent. The view model swaps handler and onEvent when the active identity changes.
 */
object MailSync {
  const val FOREGROUND_INTERVAL_MS = 10_000L
  const val BACKGROUND_INTERVAL_MS = 60_000L

  @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
  @JvmField @Volatile var accountId: String? = null
  @JvmField @Volatile var handler: LiveHandler? = null
  @JvmField @Volatile var onEvent: LiveListener? = null
  @JvmField @Volatile var foreground = false

  /** Wakes the running loop so a change of foreground takes effect at once. */
  @JvmField @Volatile var wake: Job? = null

  @JvmStatic
  fun refresh() {
    wake?.cancel()
  }

  @JvmStatic
  fun stop() {
    scope.coroutineContext.cancelChildren()
    accountId = null
    handler = null
  }
}
