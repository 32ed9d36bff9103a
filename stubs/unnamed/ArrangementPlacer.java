package unnamed;

/** Stands in for Compose's Arrangement placement helpers (Arrangement.placeCenter). */
public final class ArrangementPlacer {
    private ArrangementPlacer() {
    }

    /** Centers the sizes as one block in totalSize; reverseInput places them from the last to the first. */
    public static void placeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float current = (totalSize - consumed) / 2f;
        if (!reverseInput) {
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] = Math.round(current);
                current += sizes[i];
            }
        } else {
            for (int i = sizes.length - 1; i >= 0; i--) {
                outPositions[i] = Math.round(current);
                current += sizes[i];
            }
        }
    }
}
