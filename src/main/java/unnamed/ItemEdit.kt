package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Changes one network drive: network.rename gives the drive its new name (value) and the node's
 * drive object replaces the entry; any other method removes the drive from the list.
 */
class ItemEdit(
  private val state: AccountState,
  private val id: String,
  private val method: String,
  private val value: String,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val entry = state.entries().firstOrNull { it.id == id } ?: return
    val client = state.client("files")
    if (method == "network.rename") {
      val drive = withContext(Dispatchers.IO) { client.callNode(method, mapOf("id" to id, "name" to value)) }
      state.updateEntry(entry, entry.copy(name = drive.optString("name", value)))
    } else {
      withContext(Dispatchers.IO) { client.callNode(method, mapOf("id" to id)) }
      state.updateEntry(entry, null)
    }
  }
}
