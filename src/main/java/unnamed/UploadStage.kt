package unnamed

/** What an upload job is doing, as UploadWorker reports it in its progress "phase". */
enum class UploadStage {
    PREPARING,
    UPLOADING,
    SAVING;

    /** The upload row's status line for this stage; only the upload itself shows the percent. */
    fun label(percent: Int): String = when (this) {
        PREPARING -> StringResources.format("Preparing\u2026")
        UPLOADING -> StringResources.format("Uploading {0}%", percent)
        SAVING -> StringResources.format("Saving\u2026")
    }
}
