package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One listing of AccountState.refresh/refreshListings, by variant: 0 the files, 1 the files trash,
 * 2 the backups (through refreshBackups, which keeps its own queue). A result that arrives after a
 * sign-out or while paths are in flight is dropped.
 */
class ListingStep(
  private val generation: Long,
  private val state: AccountState,
  private val client: NodeStorageClient,
  private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (variant == 2) {
      state.refreshBackups(true, true)
      return
    }
    val inTrash = variant == 1
    val items = withContext(Dispatchers.IO) { client.listFiles(inTrash) }
    if (generation != state.sessionGeneration || state.inFlightPaths.value.isNotEmpty()) return
    state.setListing("files", items, inTrash)
    if (!inTrash) {
      state.hasFilesListing = true
      state.markFirstSeen(items)
    }
    state.saveSnapshot()
  }
}
