package unnamed;

import java.util.Map;

/** Stands in for Compose's MeasureScope (the receiver of a layout modifier's measure block; nothing is measured here). */
public interface MeasureScope extends LayoutScope {
    int roundToPx(float dp);

    /** layout(width, height, alignmentLines, placementBlock). */
    MeasureResult layout(int width, int height, Map alignmentLines, Object placementBlock);

    /** layout(width, height, alignmentLines, rulers, placementBlock). */
    MeasureResult layout(int width, int height, Map alignmentLines, Object rulers, Object placementBlock);

    /** Whether this measure pass is a lookahead pass; the stand-in runs no lookahead. */
    default boolean isLookahead() {
        return false;
    }
}
