package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * While the app is in the foreground (variant 2, started by AccountState.setForeground), refreshes
 * the node's state and the listings quietly every INTERVAL_MS; the profile is checked at most every
 * five minutes by refreshProfile itself. setForeground(false) cancels it.
 */
class ForegroundPoll(private val state: AccountState, private val variant: Int) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (variant != 2) return
    while (state.isForeground() && state.activeAccount() != null) {
      delay(INTERVAL_MS)
      if (!state.isForeground() || state.activeAccount() == null) return
      state.refresh(true)
      state.reloadAll(false, false)
      // Quiet: while the node can't be reached the cached profile stays and the next round tries again.
      try {
        state.refreshProfile(false)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
      }
    }
  }

  companion object {
    const val INTERVAL_MS = 30_000L
  }
}
