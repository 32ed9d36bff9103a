// Stands in for the state-machine continuation of kotlinx's catch operator (catchImpl), as its decompiled body
// (ComposeNodeUtils.runWithCancellationCheck) reads it: the label, the result it was resumed with and the cell it kept.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector

class CatchContinuation(private val completion: Continuation<Any?>) : Continuation<Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    /** The cell the downstream collector's failure is kept in, across the suspension. */
    lateinit var cell: ByteCell

    override val context: CoroutineContext
        get() = completion.context

    override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        this.result = if (failure != null) ResultChecks.failure(failure) else result.getOrNull()
        label = label or Int.MIN_VALUE
        val outcome: Result<Any?> = try {
            // A resumed run reads only this continuation, so the flow and collector are not needed again.
            val value = resumeBody!!.invoke(this)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion.resumeWith(outcome)
    }

    companion object {
        /** The operator's body, run again on a resume (the operator registers it). */
        @JvmStatic
        var resumeBody: ((CatchContinuation) -> Any?)? = null
    }

    /** The flow and collector a resumed run is given: it reads neither. */
    object Resumed : DelayHelper, FlowCollector<Any?> {
        override fun collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
            throw IllegalStateException("a resumed catch does not collect again")

        override suspend fun emit(value: Any?) =
            throw IllegalStateException("a resumed catch does not emit")
    }
}
