// Stands in for CameraX's VideoEncoderSession as its configure callback reaches it: a failed configuration is marked.
package unnamed;

public class EncoderConfigTarget {
    public boolean failed;

    public void markFailed() {
        failed = true;
    }
}
