// Stands in for Compose's interaction (a press at a position) that an indication animates.
package unnamed

class PressEvent(@JvmField val x: Float, @JvmField val y: Float, @JvmField val pressed: Boolean)
