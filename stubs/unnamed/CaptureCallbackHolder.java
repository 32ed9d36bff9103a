// Stands in for CameraX camera2-pipe's holder of a capture callback (CameraX is not served), under the
// name the decompiled CaptureCallbackRunnable uses.
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public class CaptureCallbackHolder {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackHolder(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
