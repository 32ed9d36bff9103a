/*
 * Turns a selection of drive items into one batch of move, restore, purge or trash operations and
 * runs that batch on the IO dispatcher. Afterwards it drops the affected entries from the cached
 * listing for that area. For restore and purge it matches entries by content id; otherwise it
 * matches by path prefix. A separate function pushes auto-exposure, focus and white-balance
 * metering regions to a camera graph session and returns a failure marker if the session work is
 * cancelled.
 */
package unnamed

import android.hardware.camera2.params.MeteringRectangle
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Returns null after reporting a failure, either when no identity is active or when a move would
 * put a folder inside itself. Returns Unit without doing anything for an empty list or when the
 * first item has no area. That first item's area is used for the whole batch.
 */
suspend fun fileAction(manager: AccountState, list: List<DriveObject>, action: String, destination: String): Unit? {
        val identity = manager.getActiveIdentity()
        if (identity == null) {
            Failures.failState(StringResources.format("Connect to your node first."))
            return null
        }
        val element = list.firstOrNull() ?: return Unit
        val area = element.area ?: return Unit

        // Skip items that live inside another selected folder; the folder operation covers them.
        val targets = mutableListOf<DriveObject>()
        for (file in list) {
            val entry = `file` as DriveObject
            // Items with a trash path skip the nesting check and are always kept.
            if (entry.getTrashPath() == null && list.isNotEmpty()) {
                var insideSelectedFolder = false
                for (folder in list) {
                    val candidate = folder as DriveObject
                    // For example, with folder "/a" and file "/a/b.txt" both selected, the file is
                    // dropped. "/ab" is kept because of the appended slash. The content-id check
                    // stops a folder from matching itself.
                    if (candidate.isFolder() && candidate.getContentId() != entry.getContentId() && entry.getPath().startsWith(candidate.getPath() + "/", false)) {
                        insideSelectedFolder = true
                        break
                    }
                }
                if (!insideSelectedFolder) {
                    targets.add(file)
                }
            } else {
                targets.add(file)
            }
        }

        if (action == "Move") {
            for (target in targets) {
                val path = target.getPath()
                // With target "/a", destinations "/a" and "/a/x" are rejected, but "/ab" is
                // allowed.
                if (destination == path || destination.startsWith(path + "/", false)) {
                    Failures.failState(StringResources.format("A folder cannot be moved into itself."))
                    return null
                }
            }
        }

        var operation: String? = null
        // Any action string not listed here, including an unexpected one, becomes a trash
        // operation.
        when (action) {
            "Move" -> {
                operation = "object_move"
            }
            "Restore" -> {
                operation = "trash_restore"
            }
            "Delete permanently" -> {
                operation = "object_purge"
            }
            else -> {
                operation = "object_trash"
            }
        }
        var pathKey: String? = null
        // Restore and purge address an item by its trash path, trash uses its live path, and move
        // uses a source path.
        when (operation) {
            "trash_restore" -> {
                pathKey = "trash_path"
            }
            "object_trash" -> {
                pathKey = "path"
            }
            "object_purge" -> {
                pathKey = "trash_path"
            }
            else -> {
                pathKey = "source_path"
            }
        }
        val context = manager.context
        val operations = ArrayList<Pair<String?, Map<String?, Any?>>>(targets.size)
        for (item in targets) {
            // Restored items go back to the parent of their original location.
            var destinationParent = destination
            if (operation == "trash_restore") {
                destinationParent = FilePathUtilsKt.parentPath(item.getOriginalPath())
            }
            // revisionArgs is merged in last, so on a shared key its value replaces the one built
            // here.
            operations.add(operation to (mapOf<String?, Any?>(pathKey to item.getEffectivePath(), "destination_parent" to destinationParent, "name" to item.getDisplayName()) + AccountState.revisionArgs(item)))
        }
        withContext(Dispatchers.IO) {
            runDriveTask(context, identity, action, area, operations)
        }
        if (operation == "trash_restore") {
            // Only restored items are marked observed, and only after the task finishes.
            manager.markObserved(targets)
        }
        if (operation == "trash_restore" || operation == "object_purge") {
            val contentIds = ArrayList<Any?>(targets.size)
            for (target in targets) {
                contentIds.add(target.getContentId())
            }
            val removedIds = contentIds.toSet()
            val remaining = ArrayList<DriveObject>()
            // Content ids are compared instead of paths, so every copy of a restored or purged
            // item leaves this listing.
            for (entry in manager.listing(area, true)) {
                val cached = entry as DriveObject
                if (!removedIds.contains(cached.getContentId())) {
                    remaining.add(cached)
                }
            }
            manager.setListing(area, remaining, true)
        } else {
            val remaining = ArrayList<DriveObject>()
            for (entry in manager.listing(area, false)) {
                val cached = entry as DriveObject
                var affected = false
                for (target in targets) {
                    // Descendants are removed as well: target "/a" removes "/a" and "/a/b" but
                    // keeps "/ab".
                    if (cached.getPath() == target.getPath() || cached.getPath().startsWith(target.getPath() + "/", false)) {
                        affected = true
                        break
                    }
                }
                if (!affected) {
                    remaining.add(cached)
                }
            }
            manager.setListing(area, remaining, false)
        }
        return Unit
}

/**
 * A null region list becomes a single default region. The acquired session is closed by use once
 * the update finishes, and its result is returned as is.
 */
suspend fun updateRegions3a(
        session: CameraSession,
        aeRegions: List<MeteringRectangle>?,
        afRegions: List<MeteringRectangle>?,
        awbRegions: List<MeteringRectangle>?
): Any? {
        // Priority 3 matches Log.DEBUG.
        if (CameraLog.isLoggable("CXCP", 3)) {
            Log.d("CXCP", "UseCaseCameraRequestControlImpl#update3aRegions")
        }
        try {
            return session.graphHolder.getGraph().acquireSession().use {
                it.update3A(
                    aeRegions = aeRegions ?: listOf(MeteringDefaults.DEFAULT_REGION),
                    afRegions = afRegions ?: listOf(MeteringDefaults.DEFAULT_REGION),
                    awbRegions = awbRegions ?: listOf(MeteringDefaults.DEFAULT_REGION)
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is logged and not rethrown, so the caller receives FAILED_RESULT
            // instead.
            if (CameraLog.isLoggable("CXCP", 3)) {
                Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
            }
        }
        return CameraSession.FAILED_RESULT
}
