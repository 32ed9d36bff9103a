/*
 * A one-argument suspend lambda that creates a document under parentPath through
 * NodeStorageClient, either as a folder or as an uploaded empty file, depending on mimeType.
 * invoke builds a fresh task and runs invokeSuspend, which keeps its step in label and the temp
 * file in tempFile across a suspension. A folder comes back as a DriveObject built from the
 * "object" field of the folder_create reply. A file comes back as the DriveObject returned by
 * uploadFile.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.content.Context
import java.io.File
import kotlin.coroutines.Continuation
import org.json.JSONObject
import uk.melvivia.lifedrive.platform.DriveDocumentsProvider

class CreateDocumentTask(
    val mimeType: String,
    val api: NodeStorageClient,
    val parentPath: String,
    val name: String,
    val provider: DriveDocumentsProvider,
    completion: Continuation<*>?,
) : SuspendLambdaBase(1, completion), SuspendFunction {

    /**
     * Keeps the temp file across suspension so that the label 2 step can still delete it.
     */
    var tempFile: File? = null
    var label: Byte = 0

    override fun invoke(o: Any?): Any? {
        val completion = o as Continuation<*>?
        return CreateDocumentTask(mimeType, api, parentPath, name, provider, completion).invokeSuspend(Unit)
    }

    // Label 1 resumes after creating a folder, label 2 after uploading the empty temp file.
    override fun invokeSuspend(result: Any?): Any? {
        var file: File? = null
        if (label.toInt() == 0) {
            ResultChecks.throwOnFailure(result)
            val equals = mimeType == "vnd.android.document/directory"
            val suspended = COROUTINE_SUSPENDED
            if (!equals) {
                val context: Context = provider.getContext()!!
                // The empty temp file is created in the provider's cache directory and is the
                // content uploaded under name.
                file = File.createTempFile("provider-empty-", ".tmp", context.cacheDir)
                val r = try {
                    tempFile = file
                    // The label is set before the upload starts so that a resumption lands in the
                    // label 2 step.
                    label = 2
                    suspend { api.uploadFile(file, parentPath, name) }.startCoroutineUninterceptedOrReturn(this)
                } catch (e: Throwable) {
                    // If starting the upload throws at once, the temp file is removed before the
                    // error is rethrown.
                    file.delete()
                    throw e
                }
                if (r != suspended) {
                    return finish(r, file)
                }
                return suspended
            }
            val map = mapOf(Pair("parent_path", parentPath), Pair("name", name))
            // The label is set before the call so that a suspended folder_create resumes into the
            // label 1 step.
            label = 1
            val r = suspend { api.callNode("folder_create", map) }.startCoroutineUninterceptedOrReturn(this)
            if (r == suspended) {
                return suspended
            }
            return createResult(r)
        } else if (label.toInt() == 1) {
            ResultChecks.throwOnFailure(result)
            return createResult(result)
        } else if (label.toInt() == 2) {
            file = tempFile
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                // A failed upload result also removes the temp file before the error is rethrown.
                file?.delete()
                throw e
            }
            return finish(result, file)
        }
        // Reached only when label is not 0, 1 or 2.
        Checks.fail("call to 'resume' before 'invoke' with coroutine")
        return null
    }

    /**
     * Throws ClassCastException if the reply is not a JSONObject, and JSONException if it lacks an
     * "object" field.
     */
    private fun createResult(r: Any?): Any {
        val jsonObject = (r as JSONObject).getJSONObject("object")
        return DriveObject("files", jsonObject)
    }

    /**
     * The temp file is deleted whether or not the cast to DriveObject succeeds.
     */
    private fun finish(r: Any?, file: File?): Any? {
        val result: DriveObject
        try {
            result = r as DriveObject
        } catch (e: Throwable) {
            file?.delete()
            throw e
        }
        file?.delete()
        return result
    }
}
