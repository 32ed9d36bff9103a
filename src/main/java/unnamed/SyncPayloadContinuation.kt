package unnamed

/**
 * State 5 yields null when "profile" is absent; any unlisted state throws instead, because
 * getJSONObject requires it.
 */
private suspend fun NodeStorageClient.syncPayload(
  state: Byte,
): Any? {
  when (state.toInt()) {
    0 -> return apiClient.getNodeName()
    1 -> return requestWithDefaults("share_list")
    2 -> return requestWithDefaults("pending_list")
    3 -> return listFiles(false)
    4 -> return listFiles(true)
    5 -> return requestWithDefaults("profile_get").optJSONObject("profile")
    6 -> return listFiles(true)
    7 -> return listFiles(false)
    8 -> return listFiles(true)
    9 -> return listFiles(false)
    else -> return requestWithDefaults("profile_get").getJSONObject("profile")
  }
}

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
