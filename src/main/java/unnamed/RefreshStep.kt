package unnamed

import kotlinx.coroutines.CoroutineScope

/** The profile part of AccountState.refresh (variant 1). */
class RefreshStep(private val state: AccountState, @Suppress("UNUSED_PARAMETER") variant: Int) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // A refresh (a pull, or the sync after an action such as profile_set) checks the profile now;
    // the foreground poll keeps the five-minute limit.
    state.refreshProfile(true)
  }
}
