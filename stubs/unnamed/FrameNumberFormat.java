package unnamed;

/** Stands in for CameraX camera2-pipe's FrameNumber value class: how a frame number prints. */
public final class FrameNumberFormat {
    private FrameNumberFormat() {
    }

    public static String describe(long frameNumber) {
        return "FrameNumber(value=" + frameNumber + ")";
    }
}
