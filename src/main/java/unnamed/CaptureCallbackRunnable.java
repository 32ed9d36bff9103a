/*
 * Captures the arguments of one camera2 capture event (session, request, timestamp, frame number)
 * so the event can be delivered later as a Runnable. run forwards the stored values to the
 * callback in the CaptureCallbackHolder.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

final public class CaptureCallbackRunnable implements Runnable {
    final public byte callbackType;
    final public long frameNumber;
    final public CaptureRequest captureRequest;
    final public long timestamp;
    final public CameraCaptureSession captureSession;
    final public CaptureCallbackHolder callbackHolder;

    public CaptureCallbackRunnable(final CaptureCallbackHolder callbackHolder, final CameraCaptureSession captureSession,
                                   final CaptureRequest captureRequest, final long timestamp, final long frameNumber,
                                   final byte callbackType) {
        this.callbackType = callbackType;
        this.callbackHolder = callbackHolder;
        this.captureSession = captureSession;
        this.captureRequest = captureRequest;
        this.timestamp = timestamp;
        this.frameNumber = frameNumber;
    }

    // callbackType 0 reports capture start, any other value reports readout start
    @Override
    final public void run() {
        // The holder's callback field is read when run executes, not when the runnable is built.
        final CaptureCallbackHolder holder = this.callbackHolder;
        switch (this.callbackType) {
            case (byte) 0:
                // The return keeps a capture-start event from also falling through into the
                // readout call.
                holder.callback.onCaptureStarted(this.captureSession, this.captureRequest, this.timestamp, this.frameNumber);
                return;
            default:
                holder.callback.onReadoutStarted(this.captureSession, this.captureRequest, this.timestamp, this.frameNumber);
        }
    }
}
