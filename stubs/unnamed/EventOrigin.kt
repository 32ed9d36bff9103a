// Stands in for Compose's NestedScrollSource: where a scroll delta comes from.
package unnamed

enum class EventOrigin { PRIMARY, FLING }
