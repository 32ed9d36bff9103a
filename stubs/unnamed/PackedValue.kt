// Stands in for Compose's boxed IntOffset (a packed long: x high, y low) as animations and loaders pass it.
package unnamed

data class PackedValue(@JvmField val packed: Long)
