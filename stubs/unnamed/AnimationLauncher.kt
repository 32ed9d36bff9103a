// Stands in for animateValueAsState's LaunchedEffect block: each target taken from the channel (the latest if
// several wait) becomes the animatable's value at once (no frames), then the finished listener hears it.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

class AnimationLauncher(
    private val channel: Channel<Any?>,
    private val animatable: StorageService,
    private val spec: MutableStateHolder,
    private val listener: MutableStateHolder,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val loop: suspend () -> Unit = {
            for (target in channel) {
                val newTarget = channel.tryReceive().getOrNull() ?: target
                if (newTarget != animatable.targetValue) {
                    animatable.snapTo(newTarget)
                    (listener.value as? Function1<Any?, Any?>)?.invoke(animatable.value)
                }
            }
        }
        return loop.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
