package unnamed

/**
 * One pass of a SuspendWorker's work as process() keeps it across a suspension: whether the pass was asked for as
 * the first one, and its outcome once the work has returned.
 */
class FrameState(@JvmField val first: Boolean) {
    @JvmField var outcome: Any? = null
}
