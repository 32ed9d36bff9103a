// Stands in for Compose foundation's PlatformMagnifier: the Android Magnifier it wraps.
package unnamed

class PlatformMagnifier(@JvmField val view: Any?)
