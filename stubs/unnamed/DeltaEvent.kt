// Stands in for Compose's scroll delta as a nested-scroll dispatch takes it: the packed Offset and its source.
package unnamed

class DeltaEvent(@JvmField val delta: Long, @JvmField val origin: EventOrigin)
