package unnamed;

import kotlin.Unit;

/**
 * Stands in for CameraX's CameraControlInternal.DEFAULT_EMPTY_INSTANCE: a control with no camera
 * behind it. Every request completes at once with null, and its settings are empty.
 */
public final class DefaultCameraControl implements CameraControl {
    private static PendingResult done() {
        PendingResult result = new PendingResult(value -> Unit.INSTANCE);
        result.complete(null);
        return result;
    }

    @Override
    public void start() {
    }

    @Override
    public void setMode(CaptureMode mode) {
    }

    @Override
    public MergeableStore getSettings() {
        return OptionsSnapshot.EMPTY;
    }

    @Override
    public PendingResult setZoom(float ratio) {
        return done();
    }

    @Override
    public void stop() {
    }

    @Override
    public PendingResult setExposure(float exposure) {
        return done();
    }

    @Override
    public PendingResult setFocus(FocusRequest request) {
        return done();
    }

    @Override
    public PendingResult setAutoMode(boolean enabled) {
        return done();
    }

    @Override
    public void setTorch(int mode) {
    }

    @Override
    public void setSettings(MergeableStore settings) {
    }
}
