package unnamed

import kotlinx.coroutines.CoroutineScope

/** One node call without values (storage_get, health) for ServerVersionFetch; gives the reply's data. */
class ServerVersionRequest(private val client: NodeStorageClient, private val action: String) : suspend (CoroutineScope) -> Any? {
  override suspend fun invoke(scope: CoroutineScope): Any? = client.callNode(action)
}
