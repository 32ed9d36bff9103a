package unnamed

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
