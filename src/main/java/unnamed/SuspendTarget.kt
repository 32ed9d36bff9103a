package unnamed

/** The handler a SuspendForwarder passes its two calls to. */
interface SuspendTarget {
    suspend fun resumeFirst()

    suspend fun resumeSecond()
}
