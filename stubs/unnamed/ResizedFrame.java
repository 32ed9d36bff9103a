// Stands in for CameraX's SettableImageProxy under the name ResizedFrame: a frame seen with a given size and info.
package unnamed;

import android.util.Size;

public final class ResizedFrame implements ImageFrame {
    public final ImageFrame frame;
    public final Size size;
    public final FrameInfoHolder info;

    public ResizedFrame(ImageFrame frame, Size size, FrameInfoHolder info) {
        this.frame = frame;
        this.size = size;
        this.info = info;
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public FrameInfo getInfo() {
        return info.info;
    }
}
