/*
 * Base for camera controls that pass every call straight to a wrapped delegate and return its
 * results unchanged. Most forwarding methods are final. Only setZoom, setExposure, setFocus and
 * setAutoMode, the four that return a PendingResult, can be overridden, so a subclass may
 * intercept those while the lifecycle, mode, settings, torch and state calls always reach the
 * delegate.
 */
package unnamed;

public abstract class ForwardingHandle
        implements CameraControl {

    /**
     * Set once at construction with no null check here, so a null delegate fails on the first
     * forwarded call.
     */
    public final CameraControl delegate;

    public ForwardingHandle(CameraControl delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void start() {
        delegate.start();
    }

    @Override
    public final void setMode(CaptureMode mode) {
        delegate.setMode(mode);
    }

    @Override
    public final MergeableStore getSettings() {
        return delegate.getSettings();
    }

    @Override
    public final void reset() {
        delegate.reset();
    }

    @Override
    public PendingResult setZoom(float level) {
        return delegate.setZoom(level);
    }

    @Override
    public final void setSettings(MergeableStore store) {
        delegate.setSettings(store);
    }

    @Override
    public final void stop() {
        delegate.stop();
    }

    @Override
    public PendingResult setExposure(float value) {
        return delegate.setExposure(value);
    }

    @Override
    public PendingResult setFocus(FocusRequest value) {
        return delegate.setFocus(value);
    }

    @Override
    public final void setTorch(int mode) {
        delegate.setTorch(mode);
    }

    @Override
    public final void onStateChanged(StateUpdate state) {
        delegate.onStateChanged(state);
    }

    @Override
    public final void onClosed() {
        delegate.onClosed();
    }

    @Override
    public PendingResult setAutoMode(boolean enabled) {
        return delegate.setAutoMode(enabled);
    }
}
