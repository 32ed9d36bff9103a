package unnamed;

import android.graphics.ImageFormat;
import java.util.List;
import java.util.Map;

/** Stands in for CameraX's SurfaceConfig: a stream's format type, size class and use case. */
public final class SurfaceConfigEntry {
    public static final StreamUseCaseKind DEFAULT_USE_CASE = StreamUseCaseKind.DEFAULT;

    /** Image formats with their format type; others count as PRIV. */
    public static final Map<Integer, SurfaceFormatType> FORMAT_TYPES = Map.of(
            ImageFormat.YUV_420_888, SurfaceFormatType.YUV,
            ImageFormat.JPEG, SurfaceFormatType.JPEG,
            ImageFormat.JPEG_R, SurfaceFormatType.JPEG_R,
            ImageFormat.RAW_SENSOR, SurfaceFormatType.RAW,
            ImageFormat.PRIVATE, SurfaceFormatType.PRIV);

    /** The size classes of the feature-combination table, each with its fixed size. */
    public static final List<SurfaceSizeClass> FEATURE_SIZES = List.of(
            SurfaceSizeClass.S720P_16_9, SurfaceSizeClass.S1080P_4_3, SurfaceSizeClass.S1080P_16_9,
            SurfaceSizeClass.S1440P_4_3, SurfaceSizeClass.UHD);

    public final SurfaceFormatType formatType;
    public final SurfaceSizeClass sizeClass;
    public final StreamUseCaseKind useCase;

    public SurfaceConfigEntry(SurfaceFormatType formatType, SurfaceSizeClass sizeClass, StreamUseCaseKind useCase) {
        this.formatType = formatType;
        this.sizeClass = sizeClass;
        this.useCase = useCase;
    }
}
