package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A node call from the view model (devices.approve...), followed, whether it succeeded or failed, by a quiet refresh of its state. */
class NodeRequest(
  private val state: AccountState,
  private val method: String,
  private val args: Map<String, Any?>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val client = state.client("files")
    try {
      withContext(Dispatchers.IO) { client.callNode(method, args) }
    } finally {
      state.refresh(true)
    }
  }
}
