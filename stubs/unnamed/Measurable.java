package unnamed;

/** Stands in for Compose's Measurable (the child a measure block measures under some constraints). */
public interface Measurable {
    Placeable measure(long constraints);
}
