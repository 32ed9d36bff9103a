package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import org.json.JSONObject

/**
 * Completion of a chunked upload (NodeStorageClient.uploadFile, under its 30-minute timeout):
 * upload_complete with defer_finalize, repeated while the node answers "finalizing" (waiting
 * pollDelayMs, doubled up to 2 s each time). The returned object must sit at the target path (or,
 * when the node moved it, under the session's target_parent_id with the same name) and have the
 * uploaded size.
 */
fun UploadCompletionTask(
    cancel: () -> Unit,
    client: NodeStorageClient,
    uploadId: String,
    session: JSONObject,
    targetPath: String,
    size: Long,
    name: String,
    expectedContentId: String,
    pollDelayMs: Ref.LongRef,
): suspend CoroutineScope.() -> DriveObject = {
    val target = session.optString("target_path").ifEmpty { targetPath }
    var uploaded: DriveObject? = null
    while (uploaded == null) {
        coroutineContext.ensureActive()
        cancel()
        val reply = client.callNode(
            "upload_complete",
            mapOf(
                "upload_id" to uploadId,
                "scratch_mid" to session.optString("scratch_mid"),
                "target_path" to target,
                "size" to size.toString(),
                "mime_type" to FilePathUtilsKt.mimeTypeOf(name),
                "kind" to FilePathUtilsKt.fileCategory(name),
                "expected_content_id" to expectedContentId,
                "defer_finalize" to "1",
            ),
        )
        if (reply.optString("state") == "finalizing") {
            delay(pollDelayMs.element)
            pollDelayMs.element = minOf(2000L, pollDelayMs.element * 2)
            continue
        }
        val json = reply.optJSONObject("object")
            ?: Notifier.raise(StringResources.format("The node did not confirm the saved file"))
        val item = DriveObject(client.storageArea, json)
        val placed = item.getPath() == target ||
            (json.optString("logical_parent_id") == session.optString("target_parent_id") && item.getDisplayName() == name)
        if (!placed || item.getPlaintextSize() != size) {
            Notifier.raise(StringResources.format("The node did not confirm the saved file"))
        }
        uploaded = item
    }
    uploaded
}

/**
 * Drops an upload on the node (upload_abort), for an upload that failed without a checkpoint. It
 * runs under NonCancellable; its own failure is not reported, so the upload's error stays the one
 * thrown.
 */
fun UploadAbortTask(
    client: NodeStorageClient,
    uploadId: String,
    session: JSONObject,
): suspend CoroutineScope.() -> Unit = {
    try {
        client.callNode(
            "upload_abort",
            mapOf("upload_id" to uploadId, "scratch_mid" to session.optString("scratch_mid")),
        )
    } catch (e: Exception) {
    }
}
