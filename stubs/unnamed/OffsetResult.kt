// Stands in for Compose's fling result (the delta left over and the final animation state) under the name OffsetResult.
package unnamed

class OffsetResult(@JvmField val remaining: Float, @JvmField val state: AnimState)
