/*
 * Serves the files of one opened share. It builds RPC calls that carry the share token and
 * password hash, turns listing JSON into DriveObject entries and downloads files into a
 * per-session cache directory. getOrDownload lets concurrent callers share one Deferred per
 * storage key and counts waiters, so the last one to leave can cancel an unfinished download.
 * buildPreviewUrl derives a gateway URL from the share metadata.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.security.MessageDigest
import java.util.LinkedHashMap
import java.util.UUID
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Semaphore
import org.json.JSONException
import org.json.JSONObject

class SharedPreviewCache(
    val context: Context,
    val baseUrl: String,
    val token: String,
    password: String,
    val viewer: String,
    val shareInfo: JSONObject
) {
    /**
     * A fresh random id per instance, so each instance gets its own preview directory and
     * DriveObject key.
     */
    val sessionId: String = UUID.randomUUID().toString()

    val shareName: String = shareInfo.optString("name")

    val folderShare: Boolean
    val networkShare: Boolean
    val passwordHash: String
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val limiter = Semaphore(2)
    /**
     * Maps each storage key to its current download; restarted entries are replaced, not removed.
     * Synchronizing on inFlight guards both this map and refCounts.
     */
    val inFlight: LinkedHashMap<Any?, Deferred<Any?>> = LinkedHashMap()
    /**
     * Number of getOrDownload callers awaiting each Deferred; the entry is dropped when its count
     * reaches zero.
     */
    val refCounts: LinkedHashMap<Deferred<Any?>, Int> = LinkedHashMap()
    val previewDir: File
    val cache: BitmapLruCache = BitmapLruCache(16777216, 0)

    /**
     * A file name, as produced by cacheFileFor, whose download is not cancelled when its last
     * waiter leaves.
     */
    @Volatile
    var lastKeep: String = ""

    init {
        val shareObj = shareInfo.optJSONObject("share")
        folderShare = shareObj?.optString("kind") == "folder"
        val shareObj2 = shareInfo.optJSONObject("share")
        networkShare = shareObj2?.optString("source") == "network"
        // The hex SHA-256 of token, colon and password, left empty when no password is given.
        passwordHash = if (password.isEmpty()) {
            ""
        } else {
            val passwordHash1 = token + ":" + password
            val hashInput1 = passwordHash1.toByteArray(Charsets.UTF_8)
            val sha256Digest1 = MessageDigest.getInstance("SHA-256")
            val hashBytes1 = sha256Digest1.digest(hashInput1)
            CodecUtils.toHex(hashBytes1)
        }
        previewDir = File(context.cacheDir, "shared-preview-${sessionId}")
        previewDir.mkdirs()
    }

    suspend fun callNetworkShare(op: String, params: Map<String, Any?>): JSONObject {
        // Caller params are added last, so any key they share with the fixed ones replaces it.
        val callParams = mapOf(
            "op" to op,
            "token" to token,
            "viewer" to viewer,
            "password_hash" to passwordHash
        ) + params
        val rpcResult = RpcClient.call(baseUrl, "network_share", callParams)
        return rpcResult as JSONObject
    }

    @Throws(JSONException::class)
    fun toFileEntry(obj: JSONObject): DriveObject {
        // A missing path or name throws JSONException; size falls back to 0 and version to an
        // empty string.
        val path = obj.getString("path")
        val displayName = obj.getString("name")
        val parentPath = FilePathUtilsKt.parentPath(path)
        val isFolder = obj.optBoolean("folder")
        val kind = if (isFolder) {
            "folder"
        } else {
            FilePathUtilsKt.fileCategory(obj.getString("name"))
        }
        val json = CodecUtils.buildJson(
            "path" to path,
            "display_name" to displayName,
            "parent_path" to parentPath,
            "kind" to kind,
            "plaintext_size" to obj.optLong("size"),
            "content_id" to obj.optString("version")
        )
        return DriveObject("public:${sessionId}", json)
    }

    fun cacheFileFor(inObject: DriveObject): File {
        // The name is the hex SHA-256 of content id plus storage key, so the same object maps to
        // the same file.
        val contentId = inObject.getContentId() + inObject.getStorageKey()
        val hashInput = contentId.toByteArray(Charsets.UTF_8)
        val sha256Digest = MessageDigest.getInstance("SHA-256")
        val hashBytes = sha256Digest.digest(hashInput)
        val hexName = CodecUtils.toHex(hashBytes)
        // The extension is the text after the last dot, or dat if there is none, kept to letters
        // and digits and cut to 12 chars: a.tar.gz gives gz, and a-b.j_pg gives jpg.
        val extRaw = inObject.getDisplayName().substringAfterLast('.', "dat")
        val safeExt = extRaw.filter { Character.isLetterOrDigit(it) }
        val filename = "$hexName.${safeExt.take(12)}"
        return File(previewDir, filename)
    }

    suspend fun getOrDownload(inObject: DriveObject): Any? {
        val inFlightEntry = synchronized(inFlight) {
            var entry = inFlight[inObject.getStorageKey()]
            // A cancelled download, or a finished one whose file is gone, is started again
            if (entry != null && (entry.isCancelled || entry.isCompleted && !cacheFileFor(inObject).isFile)) {
                entry = null
            }
            if (entry == null) {
                // Stored in inFlight and started inside the lock, so a concurrent caller for the
                // same key finds this Deferred instead of launching another.
                val started = scope.async(start = CoroutineStart.LAZY, block = { SharedFileDownloader(this@SharedPreviewCache, inObject).download(this) })
                entry = started
                inFlight[inObject.getStorageKey()] = entry
                started.start()
            }
            val cur = refCounts[entry] ?: 0
            refCounts[entry] = cur + 1
            entry
        }

        try {
            // A failed or cancelled download throws here, and the finally block still releases
            // this caller's count.
            return inFlightEntry.await()
        } finally {
            synchronized(inFlight) {
                val cur = refCounts[inFlightEntry]
                // A missing count counts as 1 and drops to 0; two waiters go from 2 to 1, then
                // from 1 to 0.
                val remaining = (cur ?: 1) - 1
                if (remaining == 0) {
                    refCounts.remove(inFlightEntry)
                    // The last waiter cancels an unfinished download unless its file is the one in lastKeep
                    if (!inFlightEntry.isCompleted && cacheFileFor(inObject).name != lastKeep) {
                        inFlightEntry.cancel()
                    }
                } else {
                    refCounts[inFlightEntry] = remaining
                }
            }
        }
    }

    suspend fun fetchChunk(inObject: DriveObject, length: Long, count: Int): ByteArray {
        return withContext(Dispatchers.IO) { fetchChunk(this, inObject, length, count) }!!
    }

    suspend fun requestAccess(value: String): Any? {
        return withContext(Dispatchers.IO, AccessRequestBlock(this, value))
    }

    suspend fun syncShare(): Any? {
        return withContext(Dispatchers.IO, ShareSyncBlock(this))
    }

    fun buildPreviewUrl(path: String): String? {
        val directCid = shareInfo.optString("_direct_cid")
        if (directCid.isNotEmpty()) {
            check(FilePathUtilsKt.looksLikeCid(directCid))
            val base = baseUrl.trimEnd('/')
            val encoded = Uri.encode(directCid)
            return "$base/ipfs/$encoded"
        }

        val shareMid = shareInfo.optString("share_mid")
        // matches() tests the whole string, so share_mid must be exactly 27 of these characters.
        val pattern = Pattern.compile("[A-Za-z0-9_-]{27}")
        val matches = pattern.matcher(shareMid).matches()
        if (matches) {
            val baseMfs = shareName
            PathUtils.checkFileName(baseMfs)
            var mfsPath = baseUrl.trimEnd('/') + "/mm/" + shareMid + ":last/" + Uri.encode(baseMfs)
            if (folderShare) {
                // Each non-empty segment is encoded separately, so the path "/a b//c" appends
                // "/a%20b/c" after the share name.
                val segments = path.split('/').filter { it.isNotEmpty() }.joinToString(
                    separator = "/",
                    prefix = "/",
                    transform = { Uri.encode(it) }
                )
                mfsPath += segments
            }
            return mfsPath
        }

        Checks.error(MessageFormatter.format("This share no longer contains an available file."))
        return null
    }
}
