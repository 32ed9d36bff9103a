/*
 * Wraps node requests for one account session and one storage area, covering listings, file info,
 * ranged reads, downloads and resumable chunked uploads. Every node action goes through callNode.
 * It checks the active account and node type, adds storage_area, an operation_id and any cached
 * logical_id/expected_revision, then records identities from the returned objects in
 * operationCache for later calls on the same path. Upload checkpoints live in SharedPreferences
 * named by account, storage area and apiClient generation. uploadFile writes and clears them, and
 * resolveUploadState reads them after an interruption. Downloads read network-prefixed objects
 * through DownloadHelper and all other objects through ChunkReader.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONException
import org.json.JSONObject

/**
 * storageArea is written into every callNode request and into the checkpoint store name, so one
 * instance works against a single area.
 */
class NodeStorageClient(
    val context: Context,
    val accountSession: AccountSession,
    val storageArea: String,
) {
    /**
     * Its generation is part of the checkpoint store name, so checkpoints saved under a different
     * generation are not found by this client.
     */
    val apiClient = LifeDriveClient(accountSession, context)

    /**
     * Maps a path to the logical_id and expected_revision from the latest node response that
     * carried both. Entries are overwritten per path but never removed here, and the concurrent
     * map lets parallel coroutines share it.
     */
    val operationCache = ConcurrentHashMap<String, Map<String, Any?>>()

    suspend fun callNode(
        action: String,
        payload: Map<String, Any?> = emptyMap(),
        asset: ByteArray? = null,
        binary: Boolean = false,
    ): JSONObject {
        val sessionAtCall = accountSession
        // Also fails when no "active" account is found, because a null id never equals the
        // session's id.
        if (AccountStore(context).find("active")?.accountId() != sessionAtCall.accountId()) {
            Notifier.raise(StringResources.format("This request belongs to another identity."))
        }
        // Legacy nodes serve only the "files" area.
        if (sessionAtCall.nodeType() == "legacy" && storageArea != "files") {
            Notifier.raise(StringResources.format("Pair a household node to use separate backup storage."))
        }
        // Key for the cached identity: source_path wins over trash_path, which wins over path. For
        // example, a move with source_path "/a" and path "/b" looks up "/a".
        val source = payload["source_path"] as String?
            ?: payload["trash_path"] as String?
            ?: payload["path"] as String?
        val isIndexedAction = action in setOf("object_move", "object_copy", "object_trash", "object_purge", "trash_restore")
        // Only these five path-based actions reuse a cached identity; all other actions send the
        // payload unchanged.
        val cachedIdentity = if (isIndexedAction && source != null) operationCache[source] else null
        // Later puts override earlier ones, so a cached identity replaces caller-supplied
        // logical_id/expected_revision, and storage_area always replaces the payload's value. A
        // caller's operation_id is kept; otherwise each call gets a fresh random UUID.
        val request = buildMap {
            putAll(payload)
            cachedIdentity?.let { putAll(it) }
            put("storage_area", storageArea)
            put("operation_id", payload["operation_id"] as String? ?: UUID.randomUUID().toString())
        }
        // A response that is not a JSONObject fails the cast with ClassCastException.
        val data = apiClient.request(action, request, asset, binary) as JSONObject
        // Objects from both the "objects" array and a single "object" field are considered.
        val objects = CodecUtils.jsonObjects("objects", data) + listOfNotNull(data.optJSONObject("object"))
        objects.forEach { item ->
            if (item.has("logical_id") && item.has("revision")) {
                // Uses trash_path when present, else path, matching the lookup order used for
                // trash_path/path above.
                val key = item.optString("trash_path", item.optString("path"))
                operationCache[key] = mapOf(
                    "logical_id" to item.getString("logical_id"),
                    "expected_revision" to item.getString("revision"),
                )
            }
        }
        // On non-legacy nodes, backup calls and these listing and upload actions must echo the
        // requested storage_area. A different or missing value means the node does not keep the
        // areas apart.
        if (
            sessionAtCall.nodeType() != "legacy" &&
            (
                storageArea == "backups" ||
                    action in setOf("drive_open", "drive_list", "access_check", "trash_list", "upload_begin", "upload_complete")
                ) &&
            data.optString("storage_area") != storageArea
        ) {
            Notifier.raise(StringResources.format("Update your LifeDrive node to use separate Files and backup storage."))
        }
        return data
    }

    /**
     * Settles a checkpointed upload for localPath by asking the node to abort it. If the node
     * reports the session expired, the checkpoint decides the result. Without completion requested
     * it is CANCELLED; otherwise upload_status must show every byte received and the result is
     * SAVING.
     */
    suspend fun resolveUploadState(localPath: String): UploadState {
        val account = accountSession
        val store = context.getSharedPreferences(
            "uploads-${account.accountId()}-$storageArea-g${apiClient.generation}",
            Context.MODE_PRIVATE,
        )
        // No checkpoint means nothing is in flight for this path.
        val encoded = store.getString(localPath, null) ?: return UploadState.CANCELLED
        val session = JSONObject(encoded)
        val data = try {
            callNode(
                "upload_abort",
                mapOf(
                    "upload_id" to session.getString("upload_id"),
                    "scratch_mid" to session.optString("scratch_mid"),
                ),
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch so it is never treated as a node
            // error.
            throw e
        } catch (e: Exception) {
            // Only this exact message is handled; any other failure propagates with the checkpoint
            // still stored.
            if (e.message != "upload expired or belongs to another device") throw e
            // A checkpoint without the flag counts as completion requested because of the true
            // default.
            if (!session.optBoolean("completion_requested", true)) {
                store.edit().remove(localPath).commit()
                return UploadState.CANCELLED
            }
            val status = callNode(
                "upload_status",
                mapOf("upload_id" to session.getString("upload_id")),
            )
            // Throws IllegalStateException before the removal, so the checkpoint is kept when the
            // node holds fewer bytes than recorded.
            check(status.getLong("next_offset") == session.getLong("size"))
            store.edit().remove(localPath).commit()
            return UploadState.SAVING
        }
        return classify(data, store, localPath)
    }

    /**
     * "committed" and "staged" map to SAVING, "aborted" to CANCELLED, and any other or missing
     * state to PENDING. Only settled states drop the checkpoint, so a PENDING upload can be
     * checked again later.
     */
    private fun classify(
        data: JSONObject,
        store: SharedPreferences,
        localPath: String,
    ): UploadState {
        val state = when (data.optString("state")) {
            "committed" -> UploadState.SAVING
            "aborted" -> UploadState.CANCELLED
            "staged" -> UploadState.SAVING
            else -> UploadState.PENDING
        }
        if (state != UploadState.PENDING) {
            store.edit().remove(localPath).commit()
        }
        return state
    }

    /**
     * Returns null only for the node's not_found error; other failures propagate. A missing
     * parent_path is filled from cloudPath before DriveObject is built. Notifier.raise ends the
     * function, since nothing returns after it.
     */
    @Throws(JSONException::class)
    suspend fun getFileInfo(cloudPath: String): DriveObject? {
        val data = try {
            callNode("file_get_info", mapOf("path" to cloudPath))
        } catch (e: CancellationException) {
            throw e
        } catch (e: IllegalStateException) {
            if (e.message != "lifedrive.file.not_found") {
                throw e
            }
            return null
        }
        if (!data.has("parent_path")) {
            data.put("parent_path", FilePathUtilsKt.parentPath(cloudPath))
        }
        val file = DriveObject(storageArea, data)
        // The node has to answer with the requested path and a non-folder entry.
        if (file.path == cloudPath && !file.isFolder()) {
            return file
        }
        // Reached when the node answered with another path or with a folder.
        Notifier.raise(StringResources.format("The node did not confirm the saved file"))
    }

    /**
     * Runs a RangeDownloadTask for the file's gateway URL through BackgroundRegistry.runExclusive,
     * keyed by this account's id.
     */
    suspend fun completeUpload(
        file: DriveObject,
        completionVersion: Long,
        version: Int,
    ): Any? {
        val url = buildIpfsUrl(file)
        return BackgroundRegistry.runExclusive(
            accountSession.accountId(),
            true,
        ) { RangeDownloadTask(url, completionVersion, version, this) }
    }

    /**
     * Appends "ipfs" and the content id as path segments to the resolved gateway node address.
     */
    suspend fun buildIpfsUrl(file: DriveObject): String {
        val node = apiClient.gatewayUrl.resolveNode()
        return Uri.parse(node)
            .buildUpon()
            .appendPath("ipfs")
            .appendPath(file.contentId)
            .build()
            .toString()
    }

    /**
     * True only when the object has no network prefix, the node type is "leither" and contentId
     * looks like a CID.
     */
    fun isDirectDownloadable(file: DriveObject): Boolean {
        if (!NetworkPaths.hasNetworkPrefix(file) && accountSession.nodeType() == "leither") {
            if (FilePathUtilsKt.looksLikeCid(file.contentId)) {
                return true
            }
        }
        return false
    }

    /**
     * Parent directories are created first. Any failure, cancellation included, deletes the target
     * so no partial file remains, then rethrows.
     */
    suspend fun downloadToFile(
        file: DriveObject,
        target: File,
        callback: suspend (Long, Long) -> Unit,
    ) {
        target.parentFile?.mkdirs()
        try {
            if (isDirectDownloadable(file)) {
                StreamUploadRunner.run(StreamUploadTask(file, this, callback, target))
            } else {
                target.outputStream().use { stream ->
                    streamContentTo(file, stream, callback)
                }
            }
        } catch (e: Exception) {
            target.delete()
            throw e
        }
    }

    /**
     * Needs a non-folder with a known size of zero or more, and reports progress 0 before any
     * read. Each chunk is at most 1 MiB, and network-prefixed files also cap it at
     * DownloadHelper.maxReadSize. For example, a 2,500,000-byte file is read as 1,048,576,
     * 1,048,576 and 402,848 bytes. An empty file only reports (0, 0).
     */
    suspend fun streamContentTo(
        file: DriveObject,
        stream: FileOutputStream,
        callback: suspend (Long, Long) -> Unit,
    ) {
        check(!file.isFolder())
        val fileLength = file.plaintextSize
        check(fileLength >= 0L)
        callback(0L, fileLength)

        // Network-prefixed files get a DownloadHelper reader created with false; others use
        // openContentReader.
        val client: suspend (Long, Int) -> ByteArray = if (NetworkPaths.hasNetworkPrefix(file)) {
            val reader = DownloadHelper.create(context, accountSession, file, false)
            val read: suspend (Long, Int) -> ByteArray = { offset, length -> reader.download(offset, length)!! }
            read
        } else {
            openContentReader(file)
        }

        var read = 0L
        val cap = 1_048_576L
        while (read < fileLength) {
            coroutineContext.ensureActive()
            val preferred = if (NetworkPaths.hasNetworkPrefix(file)) {
                minOf(DownloadHelper.maxReadSize, 1 shl 20).toLong()
            } else {
                cap
            }
            val chunk = client(read, minOf(preferred, fileLength - read).toInt())
            stream.write(chunk)
            // Progress follows the bytes actually returned, so a short chunk makes the next
            // request start at the new offset.
            read += chunk.size.toLong()
            callback(read, fileLength)
        }
    }

    /**
     * Legacy nodes have no backup area, so they list nothing. Pages are followed by cursor and
     * deduplicated by storageKey, keeping the first entry. A "catalog_cursor_changed" error
     * restarts from the first page, up to three attempts, before NodeBusyException is thrown.
     */
    suspend fun listFiles(
        deleted: Boolean,
    ): List<DriveObject> {
        if (accountSession.nodeType() == "legacy" && storageArea == "backups") {
            return emptyList()
        }
        for (attempt in 0 until 3) {
            val files = LinkedHashMap<String, DriveObject>()
            val seenCursors = LinkedHashSet<String>()
            var cursor = ""
            try {
                do {
                    val data = callNode(
                        if (deleted) "trash_list" else "drive_list",
                        if (cursor.isEmpty()) emptyMap() else mapOf("cursor" to cursor),
                    )
                    if (!data.has("objects")) {
                        // error() throws IllegalStateException with this text, which is not the
                        // restart message, so it propagates.
                        error(StringResources.format("The node did not return a file listing."))
                    }
                    CodecUtils.jsonObjects("objects", data).forEach {
                        val entry = DriveObject(storageArea, it)
                        files.putIfAbsent(entry.storageKey, entry)
                    }
                    cursor = data.optString("next_cursor")
                    // Without this, an empty cursor on a truncated page would end the loop with a
                    // partial listing.
                    if (cursor.isEmpty() && data.optBoolean("truncated")) {
                        error(StringResources.format("The node returned an incomplete listing."))
                    }
                    // A cursor seen before would repeat pages forever.
                    if (cursor.isNotEmpty() && !seenCursors.add(cursor)) {
                        error(StringResources.format("The node repeated a listing page."))
                    }
                } while (cursor.isNotEmpty())
                return files.values.toList()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (e.message != "catalog_cursor_changed: restart listing") {
                    throw e
                }
                // Back off a little before restarting the listing from the first page.
                if (attempt < 2) {
                    // Waits 250 ms after the first failure and 500 ms after the second; the third
                    // falls through to the throw.
                    delay((attempt + 1) * 250L)
                }
            }
        }
        throw NodeBusyException(StringResources.format("Files are still changing. Pull to refresh again shortly."))
    }

    /**
     * Upload-first backups need the "backups" area on a non-legacy node whose health reports
     * node_staging 1. A missing field reads as 0 and fails.
     */
    suspend fun checkStagingSupport() {
        if (storageArea != "backups" || accountSession.nodeType() == "legacy") {
            Notifier.raise(StringResources.format("Pair a household node to use separate backup storage."))
        }
        val health = callNode("health")
        if (health.optInt("node_staging") != 1) {
            Notifier.raise(StringResources.format("Update your LifeDrive node to enable upload-first backups."))
        }
    }

    /**
     * Returns an (offset, length) reader. Network-prefixed objects use DownloadHelper created with
     * true, others a ChunkReader flagged for IPFS when isDirectDownloadable holds. The !! throws
     * NullPointerException if a read yields null.
     */
    fun openContentReader(file: DriveObject): suspend (Long, Int) -> ByteArray {
        if (NetworkPaths.hasNetworkPrefix(file)) {
            val value = DownloadHelper.create(context, accountSession, file, true)
            return { offset, length -> value.download(offset, length)!! }
        }
        val isIpfs = isDirectDownloadable(file)
        val standardReader = ChunkReader(file, RetryCounter(), this, isIpfs, Flag2())
        return { offset, length -> standardReader.read(offset, length)!! }
    }

    /**
     * Assembles exactly length bytes through file_read requests of at most 524,288 bytes each. For
     * example, length 1,200,000 needs 524,288, 524,288 and 151,424. A length of zero returns an
     * empty array without any request.
     */
    @Throws(IOException::class, JSONException::class)
    suspend fun readFileBytes(file: DriveObject, start: Long, length: Int): ByteArray {
        // start downloading at "start" byte
        val data = ByteArrayOutputStream(length)
        while (data.size() < length) {
            val count = minOf(524_288, length - data.size())
            val data2 = callNode(
                "file_read",
                mapOf(
                    "path" to file.effectivePath,
                    "content_id" to file.contentId,
                    "start" to (data.size() + start).toString(),
                    "count" to count.toString(),
                ),
            )
            // Bytes come back Base64-encoded, and a decoded size different from the requested
            // count is refused.
            val chunk = Base64.getDecoder().decode(data2.getString("bytes"))
            if (chunk.size != count) {
                Notifier.raise(StringResources.format("Incomplete file range"))
            }
            data.write(chunk)
        }
        return data.toByteArray()
    }

    /**
     * Validates the name, then resumes a checkpointed session or begins a new one, saving a
     * checkpoint when localPath is given. Chunks are written from the confirmed offset, then
     * completion is marked and UploadFinalizer finishes within 30 minutes. The checkpoint is
     * removed on success. cancel is invoked at each step boundary.
     */
    suspend fun uploadFile(
        file: File,
        parentPath: String,
        name: String = file.name,
        localPath: String? = null,
        expectedContentId: String = "",
        cancel: () -> Unit = {},
        stage: suspend () -> Unit = {},
        callback: suspend (Long, Long) -> Unit = { _, _ -> },
    ): DriveObject {
        coroutineContext.ensureActive()
        cancel()
        FilePathUtilsKt.validateFileName(name)
        val targetPath = FilePathUtilsKt.childPath(parentPath, name)
        val size = file.length()
        val store = context.getSharedPreferences(
            "uploads-${accountSession.accountId()}-$storageArea-g${apiClient.generation}",
            Context.MODE_PRIVATE,
        )
        var resumed: JSONObject? = null
        if (localPath != null) {
            val encoded = store.getString(localPath, null)
            if (encoded != null) {
                val stored = JSONObject(encoded)
                // A session is resumed only on non-legacy nodes with the same target path and byte
                // size.
                if (
                    accountSession.nodeType() != "legacy" &&
                    stored.optString("target_path") == targetPath &&
                    stored.optLong("size") == size
                ) {
                    try {
                        // Calls apiClient directly, skipping callNode's account checks,
                        // operation_id and identity cache.
                        val status = apiClient.request(
                            "upload_status",
                            mapOf(
                                "upload_id" to stored.getString("upload_id"),
                                "storage_area" to storageArea,
                            ),
                        ) as JSONObject
                        check(status.getLong("size") == size) { Localizer.text("Invalid upload progress") }
                        val nextOffset = status.getLong("next_offset")
                        check(nextOffset in 0L..size) { Localizer.text("Invalid upload progress") }
                        // A backup session is resumed only if the node still stages it; otherwise
                        // a new session begins and overwrites the checkpoint.
                        if (storageArea != "backups" || status.optBoolean("node_staging")) {
                            resumed = stored.put("next_offset", status.getLong("next_offset"))
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // An expired session drops its checkpoint and falls through to a new
                        // upload.
                        if (e.message != "upload expired or belongs to another device") throw e
                        store.edit().remove(localPath).commit()
                    }
                }
            }
        }

        val session = resumed ?: run {
            // Uploads into "/Shared" or below first create the parent folder through
            // folder_create. For "/Shared/Photos" the name is "Photos" under
            // parentPath("/Shared/Photos").
            if (storageArea == "files" && (parentPath == "/Shared" || parentPath.startsWith("/Shared/"))) {
                val folderParent = FilePathUtilsKt.parentPath(parentPath)
                val folderName = parentPath.substringAfterLast('/')
                FilePathUtilsKt.validateFileName(folderName)
                callNode(
                    "folder_create",
                    mapOf("parent_path" to folderParent, "name" to folderName),
                )
            }
            // Sends a fresh random 24-byte token, and asks the node to stage only backup uploads.
            callNode(
                "upload_begin",
                mapOf(
                    "parent_path" to parentPath,
                    "name" to name,
                    "size" to size.toString(),
                    "expected_content_id" to expectedContentId,
                    "upload_token" to CodecUtils.encode(CodecUtils.randomBytes(24)),
                    "node_staging" to if (storageArea == "backups") "1" else "0",
                ),
            )
        }
        val uploadId = session.getString("upload_id")
        // The checkpoint is stored before any chunk. A new session records completion_requested
        // false, and a resumed one keeps its flag, defaulting to true. A failed commit throws
        // before data is sent.
        if (localPath != null) {
            check(
                store.edit().putString(
                    localPath,
                    JSONObject(session.toString())
                        .put("target_path", targetPath)
                        .put("size", size)
                        .put("completion_requested", resumed?.optBoolean("completion_requested", true) ?: false)
                        .toString(),
                ).commit(),
            )
        }

        // A new session without next_offset starts at 0.
        var confirmed = session.optLong("next_offset")
        check(confirmed in 0L..size)
        // The node's chunk size is clamped to 256 KiB–4 MiB, so 8 MiB becomes 4 MiB and 100,000
        // becomes 262,144. Binary chunks allow up to 16 MiB and are 0 when unsupported.
        val maxChunk = session.optInt("max_chunk_size", 4194304).coerceIn(262144, 4194304)
        val binaryMax = if (session.optInt("binary_chunks") == 1) {
            session.optInt("binary_max_chunk_size", 4194304).coerceIn(262144, 16777216)
        } else {
            0
        }
        val adaptive = storageArea != "backups" && binaryMax > 0
        // For example, a 10 MB files upload without binary chunks and maxChunk 4 MiB starts at 2
        // MiB. Adaptive uploads start at binaryMax capped to 4 MiB, and backups start at maxChunk.
        var chunkSize = if (adaptive) {
            minOf(binaryMax, 4194304)
        } else if (storageArea != "backups" && size > maxChunk) {
            minOf(maxChunk, 2097152)
        } else {
            maxChunk
        }

        try {
            RandomAccessFile(file, "r").use { raf ->
                callback(confirmed, size)
                while (confirmed < size) {
                    coroutineContext.ensureActive()
                    cancel()
                    // Seeking to the confirmed offset each round keeps the file position in step
                    // with what the node accepted.
                    raf.seek(confirmed)
                    val chunk = ByteArray(minOf(chunkSize.toLong(), size - confirmed).toInt())
                    raf.readFully(chunk)
                    val startedAt = System.nanoTime()
                    coroutineContext.ensureActive()
                    cancel()
                    // finish_upload is always "0" here; completion happens in UploadFinalizer. The
                    // binary flag follows the session's binary_chunks.
                    val written = callNode(
                        "upload_write",
                        mapOf(
                            "upload_id" to uploadId,
                            "offset" to confirmed.toString(),
                            "kind" to FilePathUtilsKt.fileCategory(name),
                            "finish_upload" to "0",
                        ),
                        chunk,
                        session.optInt("binary_chunks") == 1,
                    )
                    val next = written.getLong("next_offset")
                    // The node must confirm exactly this chunk; any other offset throws and
                    // reaches the catch below.
                    check(next == confirmed + chunk.size && next <= size) {
                        Localizer.text("Invalid confirmed upload offset")
                    }
                    confirmed = next
                    // Grow or shrink the next chunk depending on how long this one took.
                    val elapsedMs = (System.nanoTime() - startedAt) / 1_000_000L
                    // Backups double under 500 ms up to maxChunk and halve over 3 s down to 256
                    // KiB, so 1 MiB taking 4 s becomes 512 KiB. Adaptive uploads double only after
                    // a full chunk under 1.5 s. Other files keep their size.
                    if (storageArea == "backups") {
                        if (elapsedMs < 500L) {
                            chunkSize = minOf(maxChunk, chunkSize * 2)
                        } else if (elapsedMs > 3000L) {
                            chunkSize = maxOf(262144, chunkSize / 2)
                        }
                    } else if (adaptive) {
                        if (chunk.size == chunkSize && elapsedMs < 1500L) {
                            chunkSize = minOf(binaryMax, chunkSize * 2)
                        } else if (elapsedMs > 4000L) {
                            chunkSize = maxOf(262144, chunkSize / 2)
                        }
                    }
                    callback(confirmed, size)
                }
            }
            coroutineContext.ensureActive()
            cancel()
            // stage runs after every byte is confirmed and before completion is marked.
            stage()
            // Marking completion first lets resolveUploadState check upload_status instead of
            // discarding the checkpoint after an interruption.
            if (localPath != null) {
                val encoded = store.getString(localPath, null)
                    ?: throw IllegalStateException("Missing upload checkpoint")
                val record = JSONObject(encoded)
                check(
                    store.edit().putString(
                        localPath,
                        record.put("completion_requested", true).toString(),
                    ).commit(),
                )
            }
            // The poll delay starts at 250 ms and is shared by reference with UploadFinalizer.
            val pollDelayMs = Ref.LongRef()
            pollDelayMs.element = 250L
            // A timeout after 1,800,000 ms throws TimeoutCancellationException, which the catch
            // below also handles.
            val uploaded: DriveObject = withTimeout(
                1_800_000L,
                UploadFinalizer(
                    cancel,
                    this,
                    uploadId,
                    session,
                    targetPath,
                    size,
                    name,
                    expectedContentId,
                    pollDelayMs,
                ),
            )!!
            // The checkpoint is cleared only after the finalizer returns a file.
            if (localPath != null) {
                store.edit().remove(localPath).commit()
            }
            return uploaded
        } catch (e: Exception) {
            // Without a checkpoint the upload cannot be resumed later, so it is dropped on the node.
            if (localPath == null) {
                // NonCancellable lets the abort run even when the failure was a cancellation.
                withContext(NonCancellable, CoroutineTask2(this, uploadId, session, null, 12) as suspend CoroutineScope.() -> Any?)
            }
            throw e
        }
    }
}
