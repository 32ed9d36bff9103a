package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Live updates for the active account. The node's HTTP protocol has no push channel, so the live
 * loop (PeriodicFetchCoroutine, its rounds PeriodicFetchBlock and RetryCoroutine) asks the node for
 * its content.state every interval while the app is in the foreground and, otherwise, once the
 * next run (nextRunAt, five minutes after a round) is due; a changed state is an event for onEvent.
 * The view model swaps handler and onEvent when the active identity changes.
 */
object MailSync {
  @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
  @JvmField @Volatile var accountId: String? = null
  @JvmField @Volatile var handler: LiveHandler? = null
  @JvmField @Volatile var onEvent: LiveListener? = null
  @JvmField @Volatile var foreground = false

  /** The running live loop; PeriodicFetchCoroutine joins it instead of launching another. */
  @Volatile var job: Job? = null

  /** What each round does: one read of the node's state, an event when it changed. */
  val source: (suspend () -> Any?)? = {
    val current = handler
    val listener = onEvent
    if (current != null && current.poll() && listener != null) withContext(Dispatchers.Main) { listener.onEvent() }
  }
  const val initialDelay = 0L
  const val interval = 10_000L
  const val tag = "content.state"

  /** The kind of the current round; a round whose kind is no longer current reports nothing. */
  @Volatile var activeKind = 0L

  /** Only a failed round started under the current flag raises hadFailure. */
  @Volatile var activeFlag = 0L
  val hadFailure = MutableStateFlow(false)

  /** elapsedRealtime of the next background round. */
  @Volatile var nextRunAt = 0L
  @Volatile var activeTask: Job? = null

  /** The loop's wait between rounds; refresh ends it. */
  @JvmField @Volatile var wake: Job? = null

  /** A round succeeded: a failure shown before is over. */
  fun recordSuccess(itemName: String) {
    hadFailure.value = false
  }

  /** Wakes the waiting loop, so a change of foreground takes effect at once. */
  @JvmStatic
  fun refresh() {
    wake?.cancel()
  }

  @JvmStatic
  fun stop() {
    scope.coroutineContext.cancelChildren()
    job = null
    accountId = null
    handler = null
  }
}
