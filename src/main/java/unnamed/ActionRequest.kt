package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An action on one drive item: the node call in the item's storage area, pinned to the item's
 * revision (AccountState.revisionArgs) when it has one.
 */
class ActionRequest(
  private val state: AccountState,
  private val method: String,
  private val message: String,
  private val args: Map<String, Any?>,
  private val item: DriveObject?,
  private val onSuccess: StatusCallback,
  private val onFailure: StatusCallback,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
      val client = state.client(item?.area ?: "files")
      withContext(Dispatchers.IO) { client.callNode(method, args + AccountState.revisionArgs(item)) }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      onFailure.invoke(state, message, e)
      return
    }
    onSuccess.invoke(state, message, null)
  }
}
