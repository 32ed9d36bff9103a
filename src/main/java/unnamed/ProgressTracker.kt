package unnamed

/** A mutable holder a block fills in for its caller: a flag, and a value. */
class ProgressTracker {
    @JvmField
    var flag: Boolean = false
    @JvmField
    var value: Any? = null
}
