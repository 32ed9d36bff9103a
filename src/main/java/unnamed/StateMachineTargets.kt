package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The receivers of StateMachineContinuation's states that no caller creates yet: each declares only
// what its state calls on it, and the blocks and collectors hand their work to it.

/** State 1: an owner collecting its stream. */
interface StreamOwner {
    val stream: Flow<Any?>

    fun onStreamValue(value: Any?)
}

/** Hands each value of the owner's stream back to it (kind is the decompiled lambda id). */
class StreamCollector(private val owner: StreamOwner, @Suppress("UNUSED_PARAMETER") kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        owner.onStreamValue(value)
    }
}

/** State 6: something waited for. */
interface AwaitTarget {
    fun awaitFor(extra: Any?, completion: Continuation<*>): Any?
}

object AwaitHelpers {
    @JvmStatic
    fun awaitFor(target: AwaitTarget, extra: Any?, completion: Continuation<*>): Any? = target.awaitFor(extra, completion)
}

/** State 7: a task run to its end. */
interface SuspendTask {
    fun run(completion: Continuation<*>): Any?
}

/** State 14: holds the body run in a child scope; its value is the state's result. */
interface SourceHolder {
    val source: suspend (CoroutineScope) -> Any?
}

class ScopedBlock(
    private val source: suspend (CoroutineScope) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = source(scope)
}

/** State 18: a job that suspends until it is resumed from outside. */
interface SuspendingJob {
    fun suspendForever(completion: Continuation<*>): Any?
}

/** State 19: work run in a child scope. */
interface ScopedWorker {
    suspend fun work(scope: CoroutineScope)
}

class WorkerBlock(
    private val worker: ScopedWorker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        worker.work(scope)
        return Unit
    }
}

/** State 20: a text whose current selection (text, packed range) a tap hands to its listener. */
interface SelectionTapTarget {
    val selectionListener: SelectionTapListener?

    fun currentSelection(): Pair<Any?, Any?>?
}

interface SelectionTapListener {
    fun onSelected(text: AnnotatedText?, range: Long, completion: Continuation<*>): Any?
}

/** State 24: follows the changes of its source (the cell holds the last value seen). */
interface StateObserver {
    val source: Source

    fun onChange(last: kotlin.jvm.internal.Ref.ObjectRef<Any?>, value: Any?)

    interface Source {
        fun changes(): Flow<Any?>
    }
}

/** State 27: a request sent through the dispatcher. */
interface PendingRequest {
    fun send(completion: Continuation<*>): Any?
}

object RequestDispatcher {
    @JvmStatic
    fun dispatch(request: PendingRequest, completion: Continuation<*>): Any? = request.send(completion)
}

/** State 28: a strategy run to its end. */
interface ChunkStrategy {
    fun execute(completion: Continuation<*>): Any?
}
