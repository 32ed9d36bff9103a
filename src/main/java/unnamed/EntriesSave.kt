package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Keeps the account's network drives on the phone (ListingCache), for the next start. */
class EntriesSave(private val state: AccountState, private val account: Account) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val entries = state.entries()
    withContext(Dispatchers.IO) { ListingCache.saveDrives(state.context, entries, account.id()) }
  }
}
