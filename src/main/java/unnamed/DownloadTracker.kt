package unnamed

/** Told when a download's request got an answer from the node (any status), whether the transfer then succeeded or not. */
fun interface DownloadTracker {
    fun onTransferred()
}
