package unnamed;

import android.util.Size;

/** Stands in for CameraX's SurfaceConfig.ConfigSize: a stream size class, with its fixed size where it has one. */
public enum SurfaceSizeClass {
    VGA(new Size(640, 480)),
    S720P_16_9(new Size(1280, 720)),
    PREVIEW(null),
    S1080P_4_3(new Size(1440, 1080)),
    S1080P_16_9(new Size(1920, 1080)),
    S1440P_4_3(new Size(1920, 1440)),
    UHD(new Size(3840, 2160)),
    RECORD(null),
    MAXIMUM(null),
    ULTRA_MAXIMUM(null),
    NOT_SUPPORT(null);

    public final Size size;

    SurfaceSizeClass(Size size) {
        this.size = size;
    }
}
