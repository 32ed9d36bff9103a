package unnamed

import kotlinx.coroutines.CoroutineScope

/** Opens the drive on the node (drive_open) before the lists are reloaded. */
class SyncCall(private val client: NodeStorageClient, @Suppress("UNUSED_PARAMETER") state: AccountState) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    client.callNode("drive_open")
  }
}
