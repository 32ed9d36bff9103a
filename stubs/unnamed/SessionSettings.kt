// Stands in for Compose's LazyGridMeasureResult as an animated scroll reads it: items per line (delay) and the
// density it was measured at (bound).
package unnamed

class SessionSettings(@JvmField val delay: Int, @JvmField val bound: Density)
