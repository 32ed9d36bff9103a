package unnamed;

import java.util.Locale;

/**
 * Stands in for Compose's BoxKt.placeInBox under the name LayoutPlacer: places a child of a Box by the box's
 * alignment. Alignments are named only here, so the name gives the bias (Start/End, Top/Bottom, else centred);
 * no alignment places the child at the top start, as Box does.
 */
public final class LayoutPlacer {
    private LayoutPlacer() {
    }

    public static void place(Layout scope, Placeable placeable, Measurable measurable, LayoutDirection layoutDirection,
            int boxWidth, int boxHeight, Object alignment) {
        float horizontalBias = -1f;
        float verticalBias = -1f;
        if (alignment instanceof AlignmentValue) {
            String name = ((AlignmentValue) alignment).name.toLowerCase(Locale.ROOT);
            horizontalBias = name.contains("start") ? -1f : name.contains("end") ? 1f : 0f;
            verticalBias = name.contains("top") ? -1f : name.contains("bottom") ? 1f : 0f;
        }
        if (layoutDirection == LayoutDirection.Rtl) {
            horizontalBias = -horizontalBias;
        }
        float centerX = (boxWidth - placeable.width) / 2f;
        float centerY = (boxHeight - placeable.height) / 2f;
        Layout.place(scope, placeable, Math.round(centerX * (1 + horizontalBias)), Math.round(centerY * (1 + verticalBias)));
    }
}
