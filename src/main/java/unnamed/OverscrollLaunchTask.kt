package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The work an OverscrollEffect launches in its node scope. Kind 0 (on attach) starts the state where the effect
 * starts: pulled to the edge when enabled, at rest otherwise. Kind 1 (after a pull) makes the state follow the
 * pull: the rendered offset as a fraction of the maximum, at most 1.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun OverscrollLaunchTask(effect: OverscrollEffect, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    val animatable = effect.stateHolder.animatable
    when (kind) {
        0 -> animatable.snapTo(if (effect.enabled) 1f else 0f)
        else -> {
            val max = effect.maxOffsetPx()
            animatable.snapTo(if (max > 0) (effect.renderOffset.floatValue / max).coerceIn(0f, 1f) else 0f)
        }
    }
}
