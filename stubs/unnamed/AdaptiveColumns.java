package unnamed;

/** Stands in for foundation's GridCells.Adaptive under the name AdaptiveColumns: as many columns as fit minSize (dp). */
public final class AdaptiveColumns implements GridColumns {
    public final float minSize;

    public AdaptiveColumns(float minSize) {
        this.minSize = minSize;
    }
}
