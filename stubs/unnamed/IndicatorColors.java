package unnamed;

/** Stands in for a Material3 indicator's colors holder (checked and unchecked colors); the stand-in draws nothing. */
public final class IndicatorColors {
}
