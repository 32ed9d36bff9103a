package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs one file action over the selected items: "Delete" moves to the trash, "Delete permanently"
 * purges from the trash, "Restore" puts an item back where it was, "Move" moves it into
 * destination. A failed item does not stop the others; the lists reload at the end, and the last
 * failure is reported.
 */
class BulkAction(
  private val state: AccountState,
  private val items: List<DriveObject>,
  private val action: String,
  private val destination: String,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    var failure: Exception? = null
    for (item in items) {
      val (method, values) = when (action) {
        "Delete" -> "object_trash" to mapOf("path" to item.path)
        "Delete permanently" -> "object_purge" to mapOf("trash_path" to item.trashPath)
        "Restore" -> "trash_restore" to mapOf(
          "trash_path" to item.trashPath,
          "destination_parent" to FilePathUtilsKt.parentPath(item.originalPath),
          "name" to item.displayName,
        )
        "Move" -> "object_move" to mapOf("source_path" to item.path, "destination_parent" to destination, "name" to item.displayName)
        else -> return
      }
      try {
        val client = state.client(item.area)
        withContext(Dispatchers.IO) { client.callNode(method, values + AccountState.revisionArgs(item)) }
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        failure = e
      }
    }
    state.reload()
    if (failure != null) throw failure
  }
}
