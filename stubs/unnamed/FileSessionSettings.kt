// Stands in for Compose's LazyListMeasureResult as an animated scroll reads it: the density it was measured at.
package unnamed

class FileSessionSettings(@JvmField val bound: Density)
