// Stands in for Compose's scrollable states as the decompiled effects drive them (lazy list and
// grid states, swipe and dismiss states, ScrollState.animateScrollBy); Compose is not served as a
// jar. Nothing is measured in the stand-in tree, so a scroll only moves the held position.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** LazyListState.scroll: runs block with scroll priority. */
interface ListScrollState {
    fun scroll(priority: MutationPriority, block: suspend (CoroutineScope) -> Any?, completion: Continuation<*>): Any?
}

/** LazyGridState.scroll: runs block with scroll priority. */
interface GridScrollState {
    fun scroll(priority: MutationPriority, block: suspend (CoroutineScope) -> Any?, completion: Continuation<*>): Any?
}

/** The empty scroll block of stopScroll: taking the scroll with a priority stops a running fling. */
class ScrollBlock(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}

/** A swipe whose offset animates. */
interface SwipeState {
    val offset: Animatable<Float, AnimationVector1D>
}

/** A dismiss state whose value animates. */
interface DismissState {
    val animatable: Animatable<Float, AnimationVector1D>
}

object ScrollHelpers {
    /** animateScrollBy: moves the position by delta within 0..maxValue and answers the distance moved. */
    @JvmStatic
    fun scrollBy(state: ScrollStateHolder, delta: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>): Any? {
        val before = state.value
        state.value = (before.toLong() + delta).coerceIn(0L, state.maxValue.getIntValue().toLong()).toInt()
        return (state.value - before).toFloat()
    }
}
