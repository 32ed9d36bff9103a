package unnamed;

/** Stands in for the Material3 receiver scope an indicator composable is drawn in (e.g. a segmented button's icon slot). */
public interface IndicatorScope {
}
