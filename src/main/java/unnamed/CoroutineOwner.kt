package unnamed

import kotlin.coroutines.Continuation

/** What a SuspendStep runs: one suspending step, given the step as its continuation. */
interface CoroutineOwner {
    fun execute(completion: Continuation<*>): Any?
}
