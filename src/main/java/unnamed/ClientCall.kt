package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * A read of the node for the view model, by variant: 0 household.members, 1 devices.list (both give
 * the reply), 5 the profile or null when the reply has none, 10 the profile (required).
 */
class ClientCall(private val client: NodeStorageClient, private val variant: Int) : suspend (CoroutineScope) -> Any? {
  override suspend fun invoke(scope: CoroutineScope): Any? = when (variant) {
    0 -> client.apiClient.request("household.members")
    1 -> client.apiClient.request("devices.list")
    5 -> client.apiClient.request("profile_get").optJSONObject("profile")
    else -> client.apiClient.request("profile_get").getJSONObject("profile")
  }
}

/**
 * ClientCall as the hand-written coroutine steps build it (MembersFetcher): a (scope, continuation) block for
 * Coroutines.withDispatcher over the node client itself; variant 0 household.members, 1 devices.list. The
 * continuation is the block's own completion, given when it runs, so the one passed here is not kept.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "FunctionName")
fun ClientCall(client: LifeDriveClient, continuation: Continuation<*>?, variant: Byte): Function2<Any?, Any?, Any?> {
  val read: suspend (CoroutineScope) -> Any? = {
    if (variant.toInt() == 0) client.request("household.members") else client.request("devices.list")
  }
  return read as Function2<Any?, Any?, Any?>
}
