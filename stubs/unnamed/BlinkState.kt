// Stands in for Compose's cursor animation state: the cursor's alpha, and whether it blinks.
package unnamed

class BlinkState(@JvmField val blinking: Boolean) {
    @JvmField val alpha = Alpha()

    /** The cursor's alpha, a state that recomposes its readers. */
    class Alpha {
        @JvmField val state = SnapshotState(0.0F, StatePolicy.DEFAULT)

        fun setValue(value: Float) {
            state.value = value
        }
    }
}
