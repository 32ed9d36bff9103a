package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs one file action over the selected items through fileAction: "Delete" moves to the trash,
 * "Delete permanently" purges from the trash, "Restore" puts an item back where it was, "Move"
 * moves it into destination. The calls are recorded as one drive change that DriveChangeWorker
 * runs in the background.
 */
class BulkAction(
  private val state: AccountState,
  private val items: List<DriveObject>,
  private val action: String,
  private val destination: String,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    fileAction(state, items, action, destination)
  }
}
