package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Settings actions, by variant: 0 clears the caches (CacheMaintenanceAction 0), 3 retries the Files
 * saves that other apps left in provider-pending (PendingProviderSync) and reloads the node's state,
 * 4 forgets this device (AccountState.signOut).
 */
class SyncActionLambda(
  private val state: AccountState,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
  private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    when (variant.toInt()) {
      0 -> try {
        state.showMessage(Localizer.text("Clearing cache\u2026"))
        // CacheMaintenanceAction 0 removes the caches in one pass and never suspends.
        val cleared = withContext(Dispatchers.IO) { CacheMaintenanceAction(state, null, 0).invokeSuspend(Unit) as Boolean }
        state.showMessage(Localizer.text(if (cleared) "Cache cleared" else "Some cached files could not be removed."))
      } finally {
        state.syncStarted.value = false
      }
      3 -> {
        val account = state.currentAccount() ?: return
        withContext(Dispatchers.IO) { PendingProviderSync(state.context, account).run() }
        state.refresh(false)
      }
      4 -> state.signOut()
    }
  }
}
