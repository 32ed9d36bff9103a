// Stands in for CameraX camera2-pipe's handle of an opened camera (CameraX is not served), under the
// name the decompiled camera fragments use; they hold and compare it, and wait for it to be active.
package unnamed;

import kotlin.coroutines.Continuation;

public interface CameraHandle {
    /** Waits until the camera is active and answers whether it is: a handle that is given is taken as open. */
    default Object awaitActive(Continuation<?> continuation) {
        return Boolean.TRUE;
    }
}
