package unnamed;

/** Stands in for Compose's Arrangement.Horizontal: its spacing (getMinZoomRatio, in dp) and its placement for a layout direction (onLayoutRtl). */
public interface HorizontalArrangement {
    float getMinZoomRatio();

    void onLayoutRtl(DensityScope density, int totalSize, int[] sizes, LayoutDirectionKind direction, int[] outPositions);
}
