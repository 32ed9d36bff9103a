/*
 * Declares the camera operations a controller must provide: start, stop, mode, zoom, exposure,
 * focus, auto mode, torch and settings. The state-change, reset and close callbacks default to
 * doing nothing.
 */
package unnamed;

public interface CameraControl {
    DefaultCameraControl DEFAULT = new DefaultCameraControl();

    public default void onStateChanged(StateUpdate config1){

    }

    public default void reset(){

    }

     void start();
     void setMode(CaptureMode mode);
     MergeableStore getSettings();
     PendingResult setZoom(float mode);
     void stop();
     PendingResult setExposure(float exposure);
    PendingResult setFocus(FocusRequest request);
    PendingResult setAutoMode(boolean mode);

    void setTorch(int mode);

    void setSettings(MergeableStore config1);

    public default void onClosed() {
    }

}
