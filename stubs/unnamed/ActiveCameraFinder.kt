// Stands in for the CameraX camera2-pipe step that finds an active handle of a camera among those opened for it.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * handle(cameraId, cache) waits for each handle the cache holds for the camera to be active, oldest first, and
 * answers the first that is (null when none is). ResumeContinuation keeps the walk while a wait is suspended.
 */
class ActiveCameraFinder {
    fun handle(cameraId: String?, cache: CacheState?, completion: Continuation<Any?>): Any? {
        val frame: ResumeContinuation
        if (completion is ResumeContinuation && completion.label and Int.MIN_VALUE != 0) {
            completion.label -= Int.MIN_VALUE
            frame = completion
        } else {
            frame = ResumeContinuation(this, completion)
        }
        val handles: Iterator<*>
        when (frame.label) {
            0 -> {
                frame.text = cameraId
                frame.cacheState = cache
                handles = (cache?.handles(cameraId) ?: emptyList()).iterator()
            }
            1 -> {
                ResultChecks.throwOnFailure(frame.result)
                if (frame.result == true) return frame.handle
                handles = frame.iterator
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (handles.hasNext()) {
            val handle = handles.next() as CameraHandle
            frame.iterator = handles
            frame.handle = handle
            frame.label = 1
            val active = handle.awaitActive(frame)
            if (active === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            if (active == true) return handle
        }
        return null
    }
}
