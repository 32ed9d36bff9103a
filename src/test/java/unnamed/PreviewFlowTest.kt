package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The preview flow body (PreviewFlowCoroutine): mode 0 forwards every value of a cold flow to the
 * sink, also after the flow suspended; mode 1 forwards a shared flow's values, skipping a repeat of
 * the last one forwarded, until it is cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class PreviewFlowTest {
    private suspend fun CoroutineScope.run(task: PreviewFlowCoroutine): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> task.invoke(this, continuation) }

    @Test
    fun coldFlowValuesAllReachTheSink() = runBlocking {
        val seen = ArrayList<Any?>()
        val values = flow<Any?> { emit(1); delay(5); emit(1); emit(2) }
        run(PreviewFlowCoroutine(values, FlowCollector { seen.add(it) }, null, 0))
        assertEquals(listOf<Any?>(1, 1, 2), seen)
    }

    @Test
    fun sharedFlowRepeatsAreSkippedUntilCancelled() = runBlocking {
        val seen = ArrayList<Any?>()
        val shared = MutableSharedFlow<Any?>(1, 8, BufferOverflow.SUSPEND)
        val job = launch {
            run(PreviewFlowCoroutine(SharedValueFlow(shared), FlowCollector { seen.add(it) }, null, 1))
        }
        yield()
        for (value in listOf("a", "a", "b", "a")) {
            shared.emit(value)
            yield()
        }
        job.cancel()
        job.join()
        assertEquals(listOf<Any?>("a", "b", "a"), seen)
    }
}
