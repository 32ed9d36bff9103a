// Stands in for CameraX's ImageReaderProxy.OnImageAvailableListener: told when a source has a frame to acquire.
package unnamed;

public interface FrameAvailableListener {
    void onImageAvailable(FrameSource source);
}
