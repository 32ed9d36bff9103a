/*
 * Holds a camera2 dynamic-range profile flag; nameOf names a single flag, and any combined or
 * other value becomes UNKNOWN(value).
 */
package unnamed;

/** Stands in for CameraX camera2-pipe's OutputStream.DynamicRangeProfile: a camera2 DynamicRangeProfiles value. */
public final class DynamicRangeSetting {
    public final long value;

    public DynamicRangeSetting(long value) {
        this.value = value;
    }

    public static String nameOf(long value) {
        if (value == 1L) return "STANDARD";
        if (value == 2L) return "HLG10";
        if (value == 4L) return "HDR10";
        if (value == 8L) return "HDR10_PLUS";
        if (value == 16L) return "DOLBY_VISION_10B_HDR_REF";
        if (value == 32L) return "DOLBY_VISION_10B_HDR_REF_PO";
        if (value == 64L) return "DOLBY_VISION_10B_HDR_OEM";
        if (value == 128L) return "DOLBY_VISION_10B_HDR_OEM_PO";
        if (value == 256L) return "DOLBY_VISION_8B_HDR_REF";
        if (value == 512L) return "DOLBY_VISION_8B_HDR_REF_PO";
        if (value == 1024L) return "DOLBY_VISION_8B_HDR_OEM";
        if (value == 2048L) return "DOLBY_VISION_8B_HDR_OEM_PO";
        return "UNKNOWN(" + value + ")";
    }
}
