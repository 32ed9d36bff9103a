package unnamed

import kotlinx.coroutines.CompletableDeferred

/** One file's thumbnail request in a [ThumbnailBatch]; [result] is completed with its answer. */
class ThumbnailRequest(
    @JvmField val media: DriveObject,
    @JvmField val result: CompletableDeferred<ThumbnailResult>,
)
