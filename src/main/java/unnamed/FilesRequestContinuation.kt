package unnamed

private suspend fun AccountState.filesRequest(
  uri: String,
  filters: Map<String, Any?>?,
): Any? {
  // Requests go through the "files" client; null filters send no values.
  return client("files").callNode(uri, filters ?: emptyMap())
}
