// Stands in for androidx.compose.ui.platform.ViewConfiguration: Android's default timeouts and slop.
package androidx.compose.ui.platform

interface ViewConfiguration {
    val longPressTimeoutMillis: Long
    val doubleTapTimeoutMillis: Long
    val doubleTapMinTimeMillis: Long
    val touchSlop: Float

    companion object Default : ViewConfiguration {
        override val longPressTimeoutMillis: Long = 400L
        override val doubleTapTimeoutMillis: Long = 300L
        override val doubleTapMinTimeMillis: Long = 40L
        /**
         * Fixed at 8 pixels; Android's default is 8 dp, scaled by the screen density.
         */
        override val touchSlop: Float = 8f
    }
}
