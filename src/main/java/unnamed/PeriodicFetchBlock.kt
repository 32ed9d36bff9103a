package unnamed

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The body of BackupScheduler's periodic fetch job (launched by PeriodicFetchCoroutine): after
 * initialDelay it runs [source] in rounds. Each round is a RetryCoroutine (three attempts) under a
 * new active kind, reported under [tag]; rounds are at least [interval] apart and never before the
 * scheduler's nextRunAt.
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
            val wait = BackupScheduler.nextRunAt - SystemClock.elapsedRealtime()
            if (wait > 0) delay(wait)
            val kind = ++BackupScheduler.activeKind
            val flag = BackupScheduler.activeFlag
            val round = scope.launch { RetryCoroutine(3, source, kind, tag, flag).invoke(this) }
            BackupScheduler.activeTask = round
            round.join()
            delay(interval)
        }
    }
}
