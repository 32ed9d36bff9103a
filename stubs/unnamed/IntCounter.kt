// Stands in for kotlin's Ref.IntRef as a scroll dispatch counts with it.
package unnamed

class IntCounter(@JvmField var value: Int)
