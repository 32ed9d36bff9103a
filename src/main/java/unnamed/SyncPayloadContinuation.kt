package unnamed

/**
 * State 5 yields null when "profile" is absent; any unlisted state throws instead, because
 * getJSONObject requires it.
 */
internal suspend fun NodeStorageClient.syncPayload(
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
