// Stands in for the info a CameraX SettableImageProxy is given (an ImageInfo) under the name FrameInfoHolder.
package unnamed;

public final class FrameInfoHolder {
    public final FrameInfo info;

    public FrameInfoHolder(FrameInfo info) {
        this.info = info;
    }
}
