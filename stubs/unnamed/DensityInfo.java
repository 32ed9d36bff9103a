package unnamed;

/** Stands in for Compose's Density as Kotlin code reads it with density() (the same pixels per dp as getDensity()). */
public interface DensityInfo extends Density {
    default float density() {
        return getDensity();
    }
}
