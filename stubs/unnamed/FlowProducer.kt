// Stands in for concurrent-futures' CallbackToFutureAdapter resolvers (kind 1: a block run on an executor, tagged
// with the method it serves; kind 0: a suspend block started as a coroutine in a context), under the name FlowProducer.
package unnamed

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class FlowProducer private constructor(
    @JvmField val kind: Byte,
    private val executor: Executor?,
    @JvmField val methodName: String?,
    private val block: Function0<*>?,
    private val context: CoroutineContext?,
    private val start: CoroutineStart?,
    private val suspendBlock: Function2<*, *, *>?,
) {
    constructor(executor: Executor, methodName: String, block: Function0<*>, kind: Byte) :
        this(kind, executor, methodName, block, null, null, null)

    constructor(context: CoroutineContext, start: CoroutineStart, block: Function2<*, *, *>, kind: Byte) :
        this(kind, null, null, null, context, start, block)

    /** Starts the work and answers the future it completes. */
    fun start(): ListenableResult {
        if (kind.toInt() == 1) {
            val result = CompletableDeferred<Any?>()
            executor!!.execute {
                try {
                    result.complete(block!!.invoke())
                } catch (e: Throwable) {
                    result.completeExceptionally(e)
                }
            }
            return DeferredResult(result)
        }
        @Suppress("UNCHECKED_CAST")
        val body = suspendBlock as Function2<Any?, Any?, Any?>
        val deferred = CoroutineScope(context!!).async(context, start!!) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> body.invoke(this, continuation) }
        }
        return DeferredResult(deferred)
    }

    override fun toString(): String = "FlowProducer(${methodName ?: "coroutine"})"

    /** A Deferred as a listenable future: listeners run on their executors once it completes. */
    private class DeferredResult(private val deferred: Deferred<Any?>) : ListenableResult {
        override fun addListener(listener: Runnable, executor: Executor) {
            deferred.invokeOnCompletion { executor.execute(listener) }
        }
    }
}
