package unnamed;

import android.util.Size;
import java.util.Map;

/** Stands in for CameraX's SurfaceSizeDefinition: the reference sizes stream sizes are classified against, per image format where they vary. */
public final class SurfaceSizeTable {
    public final Size vgaSize;
    public final Size previewSize;
    public final Size recordSize;
    /**
     * Fields only; CameraX's class also answers per-format size lookups.
     */
    public final Map<Integer, Size> s720pSizes;
    public final Map<Integer, Size> s1440pSizes;
    public final Map<Integer, Size> maximumSizes;
    public final Map<Integer, Size> ultraMaximumSizes;

    public SurfaceSizeTable(Size vgaSize, Map<Integer, Size> s720pSizes, Size previewSize, Map<Integer, Size> s1440pSizes,
            Size recordSize, Map<Integer, Size> maximumSizes, Map<Integer, Size> ultraMaximumSizes) {
        this.vgaSize = vgaSize;
        this.s720pSizes = s720pSizes;
        this.previewSize = previewSize;
        this.s1440pSizes = s1440pSizes;
        this.recordSize = recordSize;
        this.maximumSizes = maximumSizes;
        this.ultraMaximumSizes = ultraMaximumSizes;
    }
}
