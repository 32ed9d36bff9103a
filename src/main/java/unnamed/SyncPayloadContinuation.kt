package unnamed

import org.json.JSONObject

/**
 * State 5 yields null when "profile" is absent; any unlisted state throws instead, because
 * getJSONObject requires it.
 */
internal suspend fun NodeStorageClient.syncPayload(
  state: Byte,
): Any? {
  when (state.toInt()) {
    0 -> return apiClient.getNodeName()
    1 -> return callNode("share_list")
    2 -> return callNode("pending_list")
    3 -> return listFiles(false)
    4 -> return listFiles(true)
    5 -> return callNode("profile_get").optJSONObject("profile")
    6 -> return listFiles(true)
    7 -> return listFiles(false)
    8 -> return listFiles(true)
    9 -> return listFiles(false)
    else -> return callNode("profile_get").getJSONObject("profile")
  }
}

// ShareFetcher's names for the payloads above.
suspend fun NodeStorageClient.downloadNodeName(): String = syncPayload(0) as String

suspend fun NodeStorageClient.downloadShares(): JSONObject = syncPayload(1) as JSONObject

suspend fun NodeStorageClient.downloadDeliveries(): JSONObject = syncPayload(2) as JSONObject

/**
 * One of the payload loads above as a coroutine block for withContext; [state] picks the load
 * (7 the backups listing, 6 Backup Trash when the client is for the backups area).
 */
class SyncPayloadContinuation(
  private val client: NodeStorageClient,
  completion: kotlin.coroutines.Continuation<*>?,
  private val state: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = client.syncPayload(state.toByte())
}
