package unnamed

/**
 * Thumbnail requests of one storage client gathered to go to the node in one call
 * (PreviewRepository.fetchThumbnails). [requests] is guarded by PreviewRepository.pendingRequests.
 */
class ThumbnailBatch(@JvmField val client: NodeStorageClient) {
    @JvmField
    val requests = ArrayList<ThumbnailRequest>()
}
