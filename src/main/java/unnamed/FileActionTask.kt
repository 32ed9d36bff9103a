package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One node call on a drive item, run through AccountState.runSyncAction (ObjectRemovalAction: object_trash or
 * object_purge): the call in the item's area, pinned to the item's revision; then onSuccess after the listing was asked
 * to reload, or onFailure with the error shown.
 */
class FileActionTask(
    private val state: AccountState,
    private val method: String,
    private val area: String,
    private val args: Map<String, Any?>,
    private val item: DriveObject?,
    private val onSuccess: () -> Any?,
    private val onFailure: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val client = state.client(area)
            withContext(Dispatchers.IO) { client.callNode(method, args + AccountState.revisionArgs(item)) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            state.showError(e.message ?: Localizer.text("The request could not be completed."))
            onFailure()
            return
        }
        state.reload()
        onSuccess()
    }
}
