package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copies one item (a folder with its contents) into destination under name: object_copy within
 * Files, backup_copy_to_files from Backups (sent in the files area).
 */
class CopyAction(
  private val state: AccountState,
  private val item: DriveObject,
  private val destination: String,
  private val name: String,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val method = if (item.area == "backups") "backup_copy_to_files" else "object_copy"
    val values = mapOf("source_path" to item.path, "destination_parent" to destination, "name" to name) +
      AccountState.revisionArgs(item)
    val client = state.client("files")
    withContext(Dispatchers.IO) { client.callNode(method, values) }
    state.reload()
  }
}
