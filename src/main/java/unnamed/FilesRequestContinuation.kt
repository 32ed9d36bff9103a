package unnamed

private suspend fun AccountState.filesRequest(
  uri: String,
  filters: Map<String, Any?>?,
): Any? {
  // Requests go through the "files" client; null filters pass through unchanged.
  return createDriveClient("files").requestWithDefaults(uri, filters)
}
