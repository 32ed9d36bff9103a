// Stands in for Compose's LazyLayoutScrollScope.animateScrollToItem(index, scrollOffset, numOfItemsForTeleport,
// density) as the decompiled callers call it (their frame last). The stand-in composes every item, so there is no
// distance to animate or teleport over: the item is snapped to.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object RetryHelper {
    @Suppress("UNCHECKED_CAST")
    fun retry(scope: SessionOperation, index: Int, itemsToTeleport: Int, density: Density, completion: Continuation<*>): Any? =
        suspend { scope.snapToItem(index) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
