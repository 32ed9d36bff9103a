package unnamed

/** ProgressPulse's per-frame callback for `animate`: each value reached is written to the progress source. */
class ProgressValueBlock(private val source: ProgressSource, private val kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        source.setProgress(value)
    }
}
