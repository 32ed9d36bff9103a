// Stands in for CameraX's ImageProxy under the name ImageFrame: one camera frame, its size and its info.
package unnamed;

public interface ImageFrame {
    int getWidth();

    int getHeight();

    FrameInfo getInfo();
}
