package unnamed

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The body of MailSync's live loop (launched by PeriodicFetchCoroutine): after initialDelay it
 * runs [source] in rounds, each a RetryCoroutine (three attempts) under a new active kind, reported
 * under [tag]. Between rounds it waits [interval] while the app is in the foreground, otherwise
 * until MailSync.nextRunAt; MailSync.refresh() ends the wait.
 */
class PeriodicFetchBlock(
    @Suppress("UNUSED_PARAMETER") id: Int,
    val source: suspend () -> Any?,
    val initialDelay: Long,
    val tag: String,
    val interval: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { run(scope) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    suspend fun run(scope: CoroutineScope) {
        delay(initialDelay)
        while (scope.isActive) {
            val kind = ++MailSync.activeKind
            val flag = MailSync.activeFlag
            val round = scope.launch { RetryCoroutine(3, source, kind, tag, flag).invoke(this) }
            MailSync.activeTask = round
            round.join()
            val wait = if (MailSync.foreground) interval else MailSync.nextRunAt - SystemClock.elapsedRealtime()
            val wake = scope.launch { delay(wait) }
            MailSync.wake = wake
            wake.join()
        }
    }
}
