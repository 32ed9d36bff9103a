package unnamed

/**
 * Where a paused or cancelled upload stands on the node (NodeStorageClient.resolveUploadState):
 * still open, saved or being saved, or gone.
 */
enum class UploadState {
    PENDING,
    SAVING,
    CANCELLED,
}
