package unnamed

/** What an upload job is doing, as UploadWorker reports it in its progress "phase". */
enum class UploadStage {
    PREPARING,
    UPLOADING,
    SAVING,
}
