// Stands in for androidx.compose.ui.MotionDurationScale: the scale a coroutine context gives animation
// durations (1 is normal speed, 0 means animations finish at once).
package androidx.compose.ui

import kotlin.coroutines.CoroutineContext

interface MotionDurationScale : CoroutineContext.Element {
    val scaleFactor: Float

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<MotionDurationScale>
}
