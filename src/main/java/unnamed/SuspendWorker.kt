package unnamed

import kotlin.coroutines.Continuation

/** A worker whose work runs as a suspend call (StateMachineContinuation's last state runs it). */
interface SuspendWorker {
    fun runWork(completion: Continuation<*>): Any?
}
