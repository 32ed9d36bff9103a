package unnamed;

/** Stands in for Compose's Density receiver of Arrangement.arrange (named only: no measuring here). */
public interface DensityScope {
}
