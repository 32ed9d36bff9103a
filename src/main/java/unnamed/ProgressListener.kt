package unnamed

/** Told how many bytes of a transfer have arrived so far (DownloadTask, after each read). */
fun interface ProgressListener {
    fun onProgress(bytes: Long)
}
