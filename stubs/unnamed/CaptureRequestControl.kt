// Stands in for CameraX camera2-pipe's StillCaptureRequestControl (CameraX is not served as a jar):
// the still-capture requests waiting for a use-case camera, under a lock, and their submission to a
// camera, which answers a Deferred. No camera is driven: a submission completes at once.
package unnamed

import android.hardware.camera2.CaptureRequest
import java.util.LinkedList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex

class CaptureRequestControl {
    @JvmField var camera: CameraHandle? = null
    @JvmField val lock = Mutex()
    /** Nulls allowed: a request of null stands for "the pending capture" of the caller. */
    @JvmField val pendingRequests = LinkedList<CaptureRequest?>()
    /** The use-case threads' scope, where retries of failed submissions run. */
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Submits the request to the camera; answers the Deferred of its result (never suspends here). */
    @Suppress("UNUSED_PARAMETER")
    fun submit(request: CaptureRequest?, camera: CameraHandle, completion: Continuation<*>): Any? {
        val result: Deferred<Any?> = CompletableDeferred(Unit)
        return result
    }
}

/**
 * Completion of a submission: a submission that failed while the control has moved to another
 * camera is queued again, to be retried with that camera.
 */
class SubmitCompletionHandler(
    @JvmField val control: CaptureRequestControl,
    @JvmField val result: Deferred<*>,
    @JvmField val request: CaptureRequest?,
    @JvmField val camera: CameraHandle,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause != null && control.camera !== camera) {
            synchronized(control.pendingRequests) { control.pendingRequests.add(request) }
        }
    }
}
