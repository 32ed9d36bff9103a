/*
 * Passes each call straight to the matching resume method of its SuspendTarget.
 */
package unnamed

internal class SuspendForwarder(
    private val handler: SuspendTarget,
) {
    suspend fun forwardFirst() {
        handler.resumeFirst()
    }

    suspend fun forwardSecond() {
        handler.resumeSecond()
    }
}
