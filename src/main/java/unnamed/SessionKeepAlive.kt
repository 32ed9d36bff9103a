package unnamed

/**
 * Waits until the host is ready, hands its pending entry (if any) to the
 * text classifier, then marks the host as done.
 */
internal suspend fun SessionHost.keepAlive() {
    waitUntilReady()
    val entry = nextEntry()
    if (entry != null) {
        val (column, value) = entry
        textClassifier?.classifyAsync(column, value)
    }
    // Set whether or not an entry was pending.
    done = true
}
