package unnamed

import kotlinx.coroutines.CoroutineScope

/** Runs the view model's single user action (variant 2) and frees the busy flag however it ends. */
class ActionRunner(
  private val work: suspend CoroutineScope.() -> Unit,
  private val state: AccountState,
  @Suppress("UNUSED_PARAMETER") variant: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
      work(scope)
    } finally {
      state.busy.value = false
    }
  }
}
