package unnamed;

/** Stands in for CameraX's ImageCaptureException: code is its imageCaptureError (3 = camera closed). */
public final class ImageCaptureException extends Exception {
    public final int code;

    public ImageCaptureException(int code, String message) {
        super(message);
        this.code = code;
    }
}
