package unnamed

import kotlinx.coroutines.CoroutineScope

/** The profile part of AccountState.refresh (variant 1): checked at most every five minutes. */
class RefreshStep(private val state: AccountState, @Suppress("UNUSED_PARAMETER") variant: Int) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    state.refreshProfile(false)
  }
}
