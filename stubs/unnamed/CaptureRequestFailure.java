package unnamed;

import kotlin.jvm.internal.ClassReference;

/** Stands in for CameraX camera2-pipe's RequestFailure: why a capture request failed. */
public interface CaptureRequestFailure {
    boolean wasImageCaptured();

    int reason();

    /** The wrapped platform failure of the asked type, or null. */
    Object convert(ClassReference type);
}
