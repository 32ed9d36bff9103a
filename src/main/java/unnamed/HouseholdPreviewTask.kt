package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One request of a batch the node refused in household mode, fetched on its own
 * (PreviewRepository.fetchPreview) and its result completed with the answer or the failure.
 */
class HouseholdPreviewTask(
    private val request: ThumbnailRequest,
    private val client: NodeStorageClient,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            request.result.complete(PreviewRepository.fetchPreview(client, request.media))
        } catch (e: CancellationException) {
            request.result.cancel(e)
            throw e
        } catch (e: Exception) {
            request.result.completeExceptionally(e)
        }
    }
}
