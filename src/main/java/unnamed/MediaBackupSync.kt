/*
 * Builds the list of backup items that still need uploading, from one of two sources. On the first
 * call with a photo index present, it checks media permissions and scans each external MediaStore
 * volume. It writes new or changed image and video rows into a local `media` table and checkpoints
 * the volume state in `volumes`, one transaction per volume, then reads back every row that still
 * carries a marker. Otherwise it walks the document folders saved in the worker's prefs through
 * `BackupWorker.collectFolder`. Either list is then checked against saved receipts: items with a
 * matching receipt have their pending marker cleared, and the rest are returned.
 */
package unnamed

import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import org.json.JSONObject
import uk.melvivia.lifedrive.platform.BackupWorker
import java.security.MessageDigest
import java.util.Objects
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

class MediaBackupSync(
    private val photoStore: PhotoIndexDatabase?,
    private val worker: BackupWorker,
    private val sessionId: Long,
    private val encrypted: Boolean,
    private val applier: CoroutineContext,
) {
    /**
     * Set on the first run that has a store, so media discovery happens at most once per instance;
     * later calls leave `entries` null and take the folder path instead.
     */
    private var started = false
    suspend fun run(): List<BackupItem>? {
    val prefs = worker.prefs
        val store = photoStore
        // Stays null when there is no store or discovery already ran, which selects the folder
        // branch below.
        var entries = null as List<BackupItem>?
    
    if (!started && store != null) {
    started = true
        val context = store.context
        val database = store.database
        // Permission summary taken before scanning; it goes into each revision and checkpoint and
        // is compared again after the scan, so any change forces a rescan or aborts.
        val access = store.buildPermissionSummary()
        val sdk = Build.VERSION.SDK_INT
        // API 34+ grant where the user picked only some photos or videos.
        val partialAccess = sdk >= 34 && store.hasPermission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
        val canReadImages = if (sdk >= 33)
                store.hasPermission("android.permission.READ_MEDIA_IMAGES") else
                store.hasPermission("android.permission.READ_EXTERNAL_STORAGE")
        
        val canReadVideos = if (sdk >= 33)
                store.hasPermission("android.permission.READ_MEDIA_VIDEO") else
                store.hasPermission("android.permission.READ_EXTERNAL_STORAGE")
        
        // With no media permission of any kind, the sync is stopped and the run yields null
        // instead of a list.
        if (!canReadImages && !canReadVideos && !partialAccess)
        {
            Failures.stop(StringResources.format(
                    "Photo access was removed. Enable photo sync again " +
                         "after allowing access."))
        
            return null
        }
        
        // Used both to iterate volumes and, after the scan, to drop marked rows whose volume is no
        // longer listed.
        val externalVolumeNames = MediaStore.getExternalVolumeNames(context)
        
        val volumeIterator: MutableIterator<*> = externalVolumeNames.iterator()
        while (volumeIterator.hasNext()) {
            val volume = volumeIterator.next() as String
            applier.ensureActive()
        
            val currentSdk = Build.VERSION.SDK_INT
            // Generation-based incremental scans need API 30+, and are off under partial access
            // unless both full permissions are also held; e.g. partial access with only images
            // granted gives false.
            val useGenerations = currentSdk >= 30 && (!partialAccess || canReadImages && canReadVideos)
            
            val version = if (currentSdk >= 30)
                    MediaStore.getVersion(context, volume) else
                    MediaStore.getVersion(context)
            
            // An empty version means the volume cannot be read, which aborts the whole run with
            // null.
            if (version.isEmpty())
            {
                Checks.warn("Photo storage is unavailable")
                return null
            }
            // Kept at -1 when generations are not used; that value is saved in the checkpoint, so
            // the next run sees a negative saved generation and rescans fully.
            var generation = -1L
            if (useGenerations) {
                generation = MediaStore.getGeneration(context, volume)
            }
            
            // The query returns version, generation, access, but the Triple reads columns 0, 2, 1,
            // so the names line up. A volume with no row gives (null, null, -1).
            val (savedVersion, savedAccess, savedGeneration) =
                    database.rawQuery("SELECT version, generation, access " +
                    "FROM volumes WHERE volume = ?",
                    arrayOf(volume))
                    .use { cursor ->
                        if (cursor.moveToFirst()) Triple(
                            cursor.getString(0),
                            cursor.getString(2),
                            cursor.getLong(1)) else
                            Triple(
                                null as String?,
                                null as String?,
                                -1L)
            
            }
            
            
            // Full rescan when the version or access summary changed, no valid generation was
            // saved, or the generation went backwards; e.g. saved 120 and current 100 gives 1.
            val fullRescan = if (savedVersion != version || savedAccess != access || savedGeneration < 0L || generation < savedGeneration) 1 else 0
        
            if (useGenerations && fullRescan == 0 && generation == savedGeneration) {
                // Nothing changed in this volume: skip the scan
                continue
            }
            
            
            // Only filled in non-generation mode, where it drives both the per-item comparison and
            // stale deletion; in generation mode it is empty, so every queried row is written.
            val storedPayloads = LinkedHashMap<String, String?>()
            
            if (!useGenerations) {
                database.rawQuery("SELECT uri, payload FROM media WHERE volume = ?",
                        arrayOf(volume))
                        .use { cursor ->
                            while (cursor.moveToNext()) {
                                storedPayloads[cursor.getString(0)] = cursor.getString(1)
                            }
                        }
            }
            
            
            val seenUris = LinkedHashSet<String>()
            
            
            
            // Media writes and the volume checkpoint commit together; any throw before
            // `setTransactionSuccessful` rolls both back, so the old checkpoint forces the same
            // work next run.
            database.beginTransaction()
            try {
                if (fullRescan != 0 && useGenerations) {
                    // A full generation rescan clears the volume's rows and re-adds them below;
                    // non-generation mode instead deletes unseen URIs after the loop.
                    database.delete("media", "volume = ?", arrayOf(volume))
                }
                // First pass images, second videos; a type without its permission is skipped
                // unless partial access is granted.
                for (images in listOf(true, false)) {
                    if (!if (images) canReadImages else canReadVideos) {
                        if (!partialAccess) {
                            continue
                        }
                    }
                    val contentUri: Uri = if (images)
                            MediaStore.Images.Media.getContentUri(volume) else
                            MediaStore.Video.Media.getContentUri(volume)
                    
                    // Item URIs are built on the external content URI rather than the
                    // volume-specific one, so stored keys share one form.
                    val baseUri: Uri = if (images)
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI else
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    
                    // Read by position below: 0 id, 1 name, 2 date taken, 3 modified, 4 size, and
                    // 5 generation on API 30+ only.
                    val columns = mutableListOf(
                    "_id", "_display_name", "datetaken", "date_modified",
                    "_size")
                    val sdkLevel = Build.VERSION.SDK_INT
                    if (sdkLevel >= 30) {
                        columns.add("generation_modified")
                    }
                    
                    val selection = mutableListOf("is_pending = 0")
                    if (sdkLevel >= 30) {
                        selection.add("is_trashed = 0")
                    }
                    var selectionArgs: Array<String>? = null
                    // Incremental window is (saved, current]; e.g. saved 120 and current 150
                    // selects rows with generation 121 through 150.
                    if (useGenerations && fullRescan == 0) {
                        selection.add("generation_modified > ? AND generation_modified <= ?")
                        selectionArgs = arrayOf(savedGeneration.toString(), generation.toString())
                    }
                    
                    // A null cursor throws, rolling back this volume's transaction.
                    val cursor: Cursor = context.contentResolver.query(contentUri,
                    columns.toTypedArray(),
                    selection.joinToString(" AND "),
                    selectionArgs, null) ?: throw IllegalStateException(
                    StringResources.format("Photo access is unavailable. Enable Photos " +
                         "access in Android Settings."))
                    
                    
                    cursor.use { c ->
                        while (c.moveToNext()) {
                            applier.ensureActive()
                            val itemUri = ContentUris.withAppendedId(baseUri,
                                    c.getLong(0)).toString()
                        
                            seenUris.add(itemUri)
                            // `date_modified` is in seconds; multiplied to milliseconds, e.g.
                            // 1700000000 becomes 1700000000000.
                            val modified = 1000L * c.getLong(3)
                            val displayName = c.getString(1)
                            FilePathUtilsKt.validateFileName(displayName)
                            val entry = JSONObject()
                                    .put("name", displayName)
                                    .put("date", c.getLong(2).let {
                                        if (it > 0L) it else null }
                                        ?: modified)
                                    .put("size", c.getLong(4))
                                    .put("modified", modified)
                            
                            // Ties the item to the volume version, its own generation on API 30+,
                            // and the access summary, so a change in any of them makes the stored
                            // payload differ.
                            val revision = if (Build.VERSION.SDK_INT < 30)
                                    "$version:$access" else "$version:${c.getLong(5)}:$access"
                            
                            val payload = entry.put("revision", revision)
                            val storedPayload = storedPayloads[itemUri]
                            val previous: JSONObject? = if (storedPayload != null) JSONObject(storedPayload) else null
                        
                            // An unchanged item is skipped, so its existing row and marker stay as
                            // they are.
                            if (previous != null &&
                                    previous.optString("revision") ==
                                    payload.getString("revision") &&
                                    previous.getString("name") ==
                                    payload.getString("name") &&
                                    previous.getLong("date") ==
                                    payload.getLong("date") &&
                                    previous.getLong("size") ==
                                    payload.getLong("size") &&
                                    previous.getLong("modified") == modified)
                            {
                                continue
                            }
                            
                            
                            
                            // True when this volume had no checkpoint before this scan.
                            val legacy = savedVersion == null
                            payload.put("legacy", legacy)
                            
                            val values = ContentValues()
                            values.put("uri", itemUri)
                            values.put("volume", volume)
                            values.put("payload", payload.toString())
                            // A new random marker flags the row as pending until a receipt is
                            // found and `clearPendingMarker` runs.
                            values.put("marker", UUID.randomUUID().toString())
                        
                            // 5 is `SQLiteDatabase.CONFLICT_REPLACE`, so an existing row for the
                            // same URI is replaced; -1 means the write failed.
                            if (database.insertWithOnConflict("media",
                                    null,
                                    values,
                                    5) == -1L)
                            {
                                throw IllegalStateException("Could not save photo changes")
                            }
                        
                        }
                    }
                
                }
                
                if (!useGenerations) {
                    // In non-generation mode, items stored earlier but not returned now are
                    // removed.
                    val staleUris = storedPayloads.keys - seenUris
                    val staleIterator: Iterator<*> = staleUris.iterator()
                    while (staleIterator.hasNext()) {
                        database.delete("media", "uri = ?", arrayOf(staleIterator.next() as String))
                    }
                }
                applier.ensureActive()
            
                // Re-checks access and version after the scan, so results from storage that
                // changed mid-scan are rolled back instead of checkpointed.
                if (store.buildPermissionSummary() != access) {
                    throw IllegalStateException("Photo access changed during discovery")
                }
                val currentVersion = if (Build.VERSION.SDK_INT >= 30)
                        MediaStore.getVersion(context, volume) else
                        MediaStore.getVersion(context)
                
                if (currentVersion != version) {
                    throw IllegalStateException("Photo storage changed during discovery")
                }
                val checkpoint = ContentValues()
                checkpoint.put("volume", volume)
                checkpoint.put("version", version)
                checkpoint.put("generation", generation)
                checkpoint.put("access", access)
            
                // Replaces the volume's checkpoint row with this scan's version, generation and
                // access.
                if (database.insertWithOnConflict("volumes",
                        null,
                        checkpoint,
                        5) == -1L) {
                    throw IllegalStateException("Could not save photo checkpoint")
                }
            
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
        
        val pending = ArrayList<BackupItem>()
        // Picks up every pending row, including rows left marked by earlier runs.
        val markedCursor = database.rawQuery("SELECT uri, volume, payload, marker FROM media " +
                "WHERE marker IS NOT NULL", null)
        
        markedCursor.use { c ->
            while (c.moveToNext()) {
                applier.ensureActive()
                // Rows for volumes not currently listed are skipped but kept in the table.
                if (externalVolumeNames.contains(c.getString(1))) {
                    val payload = JSONObject(c.getString(2))
                    pending.add(BackupItem(Objects.requireNonNull(
                            Uri.parse(c.getString(0))),
                            Objects.requireNonNull(payload.getString("name")),
                            payload.getLong("date"),
                            "",
                            payload.getLong("size"),
                            payload.getLong("modified"),
                            Objects.requireNonNull(payload.getString("revision")),
                            Objects.requireNonNull(c.getString(3)),
                            Objects.requireNonNull(c.getString(1)),
                            payload.optBoolean("legacy")))
                }
            }
        }
        
        
        
        entries = pending
    }
    
    
    if (entries == null) {
        val context = worker.applicationContext
        val found = ArrayList<BackupItem>()
        val visited = LinkedHashSet<String>()
        // Folder path: used when there is no store or discovery already ran.
        val stringSet = prefs.getStringSet("folders", emptySet<String?>())
        val folders = stringSet ?: emptySet<String>()
        if (folders.isEmpty()) {
            Failures.stop(
                StringResources.format("Choose a folder to start Files sync.")
            )
            return null
        }
        for (folder in folders) {
            val uri = Uri.parse(folder)
            // Refuses the app's own documents provider as a source folder.
            if (uri.authority == "${context.packageName}.documents") {
                Failures.stop(
                    StringResources.format("LifeDrive cannot back up its own Files location.")
                )
                return null
            }
            val ref = DocumentNode.from(context, uri)
            val base = DocumentQueries.queryString(context, ref.uri, "_display_name") ?: "Folder"
            FilePathUtilsKt.validateFileName(base)
            // The root name is "/", the folder's display name, "-", then the first 8 hex
            // characters of the SHA-256 of the folder URI. Two folders with the same display name
            // therefore get distinct roots.
            val digest = MessageDigest.getInstance("SHA-256")
                    .digest(folder.toByteArray(Charsets.UTF_8))
            val name = "/$base-${Hashing.hex(digest).take(8)}"
            BackupWorker.collectFolder(worker, found, visited, ref, name, 0)
        }
        entries = found
    }
        
        
        
        val finished = ArrayList<BackupItem>()
        val remaining = ArrayList<BackupItem>()
        val entryIterator: Iterator<*> = entries.iterator()
        while (entryIterator.hasNext()) {
            val entry = entryIterator.next() as BackupItem
            applier.ensureActive()
            // Receipts are keyed by session and entry.
            val stateKey = worker.receiptKey(sessionId, entry)
            val date = entry.timestamp
            
            val state = prefs.getString(stateKey, null)
            val parts = state?.let { it.split('\n') } ?: emptyList()
            
            // Saved state holds three lines; the second is the revision, the third a non-negative number
            var complete = store != null && date == 0L
            
            // A match needs a positive date and size and a valid checkpoint. The revision must
            // equal the prefix plus ":variant" when a variant is set. Legacy entries may also match the
            // bare prefix.
            if (!complete && date > 0L
                    && entry.size > 0L
                    && parts.size == 3) {
                // A non-numeric or negative third line fails the match; e.g. "x\nK:v\n12" passes
                // this check and "x\nK:v\n-1" does not.
                val checkpoint = parts[2].toLongOrNull()?.takeIf { it >= 0L }
                // With prefix "K" and variant "v", the second line must be "K:v"; a legacy entry
                // also accepts "K".
                val prefix = BackupWorker.fileKey(entry, encrypted)
                complete = ((checkpoint != null)
                 && (parts[1] == prefix +
                 (if (entry.variant.isEmpty()) "" else ":${entry.variant}")
                 || (entry.legacy
                 && parts[1] == prefix)))
            }
            
            
            if (!complete) {
                remaining.add(entry)
            } else {
                finished.add(entry)
            }
        }
        
        // Clearing markers in one transaction keeps matched items out of the next run's pending
        // query.
        if (store != null) {
            val db = store.database
            
            
            
            if (finished.isNotEmpty()) {
                db.beginTransaction()
                try {
                    val iterator: Iterator<*> = finished.iterator()
                    while (iterator.hasNext()) {
                        store.clearPendingMarker(iterator.next() as BackupItem)
                    }
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
        }
        
    
        // Finished items are dropped; only entries without a matching receipt are returned.
        return remaining
    }
}
