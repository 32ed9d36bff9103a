// Stands in for CameraX camera2-pipe's handle of an opened camera (CameraX is not served), under the
// name the decompiled camera fragments use; they hold and compare it, and wait for it to be active.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableJob;

public interface CameraHandle {
    /** The graph the camera's work runs on. */
    CameraGraph getGraph();

    /** Completed once the handle's closing work on the graph has run. */
    CompletableJob getCompletionSignal();

    /** Waits until the camera is active and answers whether it is: a handle that is given is taken as open. */
    default Object awaitActive(Continuation<?> continuation) {
        return Boolean.TRUE;
    }

    /** Fails the handle's pending focus-metering result with the error; the stand-in keeps no pending result. */
    default void cancel(CameraError error) {
    }
}
