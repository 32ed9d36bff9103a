package unnamed;

/** Stands in for CameraX's SurfaceConfig.ConfigType: the format family of a camera stream. */
public enum SurfaceFormatType {
    PRIV,
    YUV,
    JPEG,
    JPEG_R,
    RAW
}
