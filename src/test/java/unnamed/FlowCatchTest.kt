package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

/**
 * The flow catch operator's body (ComposeNodeUtils.runWithCancellationCheck): an upstream failure comes back as a
 * value, also after the upstream suspended; a failure of the downstream collector is thrown again. And the distinct
 * flow passes on a value only when it differs from the last one.
 */
class FlowCatchTest {
    private fun source(upstream: Flow<Any?>) = DelayHelper { collector, continuation ->
        @Suppress("UNCHECKED_CAST")
        (suspend { upstream.collect(collector) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun catching(upstream: Flow<Any?>, downstream: FlowCollector<Any?>): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            ComposeNodeUtils.runWithCancellationCheck(source(upstream), downstream, continuation)
        }

    @Test
    fun upstreamFailureIsReturnedAndDownstreamFailureIsThrown() = runBlocking {
        val seen = ArrayList<Any?>()
        val gone = IOException("gone")
        val failing = flow<Any?> { emit(1); throw gone }
        assertSame(gone, catching(failing, FlowCollector { seen.add(it) }))
        assertEquals(listOf<Any?>(1), seen)

        val suspending = flow<Any?> { emit(2); delay(10); emit(3); throw gone }
        assertSame(gone, catching(suspending, FlowCollector { seen.add(it) }))
        assertEquals(listOf<Any?>(1, 2, 3), seen)

        val refused = IllegalStateException("refused")
        try {
            catching(flowOf<Any?>(4), FlowCollector { throw refused })
            fail("the collector's failure must be thrown")
        } catch (e: IllegalStateException) {
            assertSame(refused, e)
        }
    }

    @Test
    fun distinctFlowDropsRepeats() = runBlocking {
        assertEquals(listOf(1, 2, 1, null), DistinctFlow(flowOf(1, 1, 2, 2, 1, null, null)).toList())
    }
}
