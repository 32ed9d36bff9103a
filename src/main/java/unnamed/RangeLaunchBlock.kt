package unnamed

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A step of the opened-file viewer's pager (LaunchTaskRunnable launches it): kind 0 goes to the previous file,
 * any other kind to the next, wrapping round at either end of the list.
 */
class RangeLaunchBlock(
    private val pager: PageSource,
    private val items: ArrayList<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { step() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private fun step() {
        val count = items.size
        if (count == 0) return
        val target = if (kind.toInt() == 0) pager.getCurrentPage() - 1 + count else pager.getCurrentPage() + 1
        PageSource.animateScrollToPage(pager, target % count)
    }
}
