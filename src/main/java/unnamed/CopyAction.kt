package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Queues the copy of one item (a folder with its contents) into destination under name, as a
 * background "Copy to Files" job: DriveTaskCoroutine kind 2 records it in the account's file-copy
 * store and enqueues FileCopyWorker, which copies within Files (object_copy), from Backups
 * (backup_copy_to_files) or from a network drive (network.import) and posts the result.
 */
class CopyAction(
  private val state: AccountState,
  private val item: DriveObject,
  private val destination: String,
  private val name: String,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val account = state.getActiveIdentity()
    if (account == null) {
      Failures.failState(StringResources.format("Connect to your node first."))
      return
    }
    val context = state.context
    withContext(Dispatchers.IO) {
      DriveTaskCoroutine(name, context, account, item, destination, null, 2.toByte()).invokeSuspend(Unit)
    }
  }
}
