package unnamed

import android.view.ScrollCaptureSession

/** Answers a scroll-capture image request: draws the requested area and returns the area it drew. */
interface ScrollCaptureHandler {
    suspend fun onCaptureRequest(session: ScrollCaptureSession, area: IntBounds): IntBounds
}
