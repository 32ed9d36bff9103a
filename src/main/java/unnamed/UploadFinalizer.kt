/*
 * Completes an upload by calling the node's upload_complete action repeatedly until the reply
 * leaves the finalizing state. It then checks the returned object before handing it back. The
 * shared backoff Ref holds the wait between polls, so its grown value persists for anyone holding
 * the same Ref. A mismatch in path or size raises a notification and yields null.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import org.json.JSONObject

class UploadFinalizer(
    val onPoll: () -> Unit,
    val api: NodeStorageClient,
    val uploadId: String,
    val request: JSONObject,
    val targetPath: String?,
    val size: Long,
    val fileName: String,
    val contentId: String?,
    val backoff: Ref.LongRef
) : suspend (CoroutineScope) -> DriveObject? {

    override suspend fun invoke(scope: CoroutineScope): DriveObject? {
        var response: JSONObject
        // Poll while the node reports "finalizing", doubling the wait up to two seconds.
        do {
            // Cancellation is checked before each attempt, and onPoll runs once per attempt.
            coroutineContext.ensureActive()
            onPoll()
            // target_path from the request takes precedence, and targetPath is only used when that
            // key is absent.
            response = api.callNode(
                "upload_complete",
                mapOf(
                    "upload_id" to uploadId,
                    "scratch_mid" to request.optString("scratch_mid"),
                    "target_path" to request.optString("target_path", targetPath),
                    "size" to size.toString(),
                    "mime_type" to FilePathUtilsKt.mimeTypeOf(fileName),
                    "kind" to FilePathUtilsKt.fileCategory(fileName),
                    "expected_content_id" to contentId,
                    "defer_finalize" to "1"
                )
            )
            if (response.optString("state") == "finalizing") {
                delay(backoff.element)
                // Example: starting at 250 the waits are 250, 500, 1000, 2000 and 2000, because
                // the doubled value is stored back before the next poll.
                backoff.element = minOf(2000L, backoff.element * 2L)
            }
        } while (response.optString("state") == "finalizing")

        // getJSONObject throws if the finished reply has no object.
        val fileJson = response.getJSONObject("object")
        val file = DriveObject(api.storageArea, fileJson)
        // A different path is accepted only when the node placed the file under the requested parent.
        if (file.path != targetPath) {
            val parentId = request.optString("target_parent_id")
            // An empty target_parent_id always rejects a file at a different path; otherwise both
            // the logical parent id and the display name must match.
            if (parentId.isEmpty()
                || fileJson.optString("logical_parent_id") != request.optString("target_parent_id")
                || file.getDisplayName() != fileName
            ) {
                Notifier.raise(StringResources.format("The node did not confirm the saved file"))
                return null
            }
        }
        // Even when the path is accepted, the plaintext size must equal the local size, for
        // example 1048576 against 1048576.
        if (file.getPlaintextSize() == size) {
            return file
        }
        Notifier.raise(StringResources.format("The node did not confirm the saved file"))
        return null
    }
}
