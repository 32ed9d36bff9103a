// Stands in for a suspending block that an effect runs once an earlier job has finished (a Compose effect's follow-up).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

fun interface FollowUpTask {
    suspend fun run()

    fun execute(completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { run() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
