package unnamed;

/** Stands in for Compose's alignment/arrangement type under the name VerticalArrangement (AlignmentValue implements it). */
public interface VerticalArrangement {
    /** Stands in for Arrangement.Vertical.arrange; values that don't place themselves stack from the top (Arrangement.Top). */
    default void onLayout(DensityScope density, int totalSize, int[] sizes, int[] outPositions) {
        int current = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = current;
            current += sizes[i];
        }
    }
}
