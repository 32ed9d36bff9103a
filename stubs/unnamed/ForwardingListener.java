// Stands in for CameraX's forwarding image listener: a frame from the wrapped source is reported as the wrapper's.
package unnamed;

public final class ForwardingListener implements FrameAvailableListener {
    public final FrameSource owner;
    public final FrameAvailableListener listener;
    public final byte kind;

    public ForwardingListener(FrameSource owner, FrameAvailableListener listener, byte kind) {
        this.owner = owner;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onImageAvailable(FrameSource source) {
        listener.onImageAvailable(owner);
    }
}
