/*
 * Queues content URIs for upload under the active account, with one job directory per URI, while
 * holding the upload queue lock on the IO dispatcher. Each job either keeps a persistable read
 * grant on its URI, which is recorded in per-account preferences, or has its payload copied into
 * its directory. Its metadata file is then published, and upload work is enqueued under the
 * directory name.
 */
package unnamed

import android.content.Context
import androidx.work.ExistingWorkPolicy
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

object UriImportJob {
    suspend fun run(context: Context, account: Account, parent: String, uris: List<Uri>) {
        withContext(Dispatchers.IO) {
            UploadQueue.uploadLock.withLock {
                for (uri in uris) {
                    // This is checked before each URI and again before enqueueing, so a change of
                    // active account stops the batch. URIs that were already queued stay queued.
                    if (AccountStore(context).getAccount("active")?.id != account.id)
                        throw IllegalStateException(StringResources.format("The active identity changed"))
                    // The name falls back to "File" when the provider returns no cursor or no row.
                    val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME),
                        null, null, null)?.use { c ->
                        if (c.moveToFirst()) c.getString(0) else "File"
                    } ?: "File"
                    PathUtils.checkFileName(name)
                    // Sixteen random bytes, Base64url-encoded, name the job directory under the
                    // account's queue directory.
                    val jobDir = File(UploadQueue.queueDir(context, account.id),
                        CodecUtils.encodeBase64Url(CodecUtils.randomBytes(16))).apply { mkdirs() }
                    try {
                        // This is read before the grant is taken, so preferences are written only
                        // for grants that this call newly obtained.
                        val hasPersistedPermission = context.contentResolver.persistedUriPermissions.any {
                            it.uri == uri && it.isReadPermission
                        }
                        // A SecurityException means the URI cannot be kept readable, so the
                        // payload is copied into jobDir instead. The app's own exports (a pending
                        // share, removed once queued) hold no grant to keep, so they are copied too.
                        val persisted = uri.authority != context.packageName + ".exports" && try {
                            context.contentResolver.takePersistableUriPermission(
                                uri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION,
                            )
                            true
                        } catch (e: SecurityException) {
                            false
                        }
                        if (persisted && !hasPersistedPermission) {
                            // The preference key is the SHA-256 hex of the URI string and maps
                            // back to that URI. commit writes synchronously, before the job is
                            // published.
                            val digest = MessageDigest.getInstance("SHA-256")
                                .digest(uri.toString().toByteArray())
                            context.getSharedPreferences("upload-grants-${account.id}", Context.MODE_PRIVATE)
                                .edit()
                                .putString(CodecUtils.toHexString(digest), uri.toString())
                                .commit()
                        }
                        val metadata: JSONObject = CodecUtils.buildJson(
                            "name" to name,
                            "parent" to parent,
                            "uri" to uri.toString(),
                        )
                        // Without a kept grant, the payload has to be in jobDir before the
                        // metadata appears.
                        if (!persisted) UploadQueue.copyPayload(context, jobDir, metadata)
                        val finalFile = File(jobDir, ".metadata.json")
                        val partialFile = File(jobDir, ".metadata.tmp")
                        // Writing under a temporary name and then renaming means .metadata.json
                        // only appears complete. Its presence marks the job as saved, which the
                        // cleanup below relies on.
                        Files.writeText(partialFile, metadata.toString())
                        if (!partialFile.renameTo(finalFile))
                            throw IllegalStateException(StringResources.format("Could not save the upload job"))
                        if (AccountStore(context).getAccount("active")?.id != account.id)
                            throw IllegalStateException(StringResources.format("The active identity changed"))
                        // KEEP leaves any existing work with this unique job name untouched.
                        UploadQueue.enqueueUpload(context, account.id, jobDir.name, ExistingWorkPolicy.KEEP)
                    } catch (e: Exception) {
                        // A job whose metadata was already saved is left in place
                        if (!File(jobDir, ".metadata.json").exists()) Files.deleteRecursively(jobDir)
                        // Rethrowing ends the loop, so later URIs in the list are not processed.
                        throw e
                    }
                }
            }
        }
    }
}
