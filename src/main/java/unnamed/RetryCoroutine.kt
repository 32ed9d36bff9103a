/*
 * Retries block with a fixed two-second wait before every attempt after the first. Cancellation is
 * rethrown and other exceptions are swallowed; with maxAttempts 3 and every attempt failing, it
 * waits twice and ends unsucceeded. The outcome is reported only while kind is still
 * MailSync.activeKind, and that report also schedules the next run five minutes ahead.
 */
package unnamed

import android.os.SystemClock
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs [block] up to [maxAttempts] times, waiting between attempts, then reports the outcome to
 * [MailSync] if [kind] is still its active kind.
 */
class RetryCoroutine(val maxAttempts : Int, val block : suspend () -> Any?, val kind : Long, val itemName : String, val flag : Long) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope : CoroutineScope) {
		var succeeded : Boolean = false
		var attempt : Int = 0
		while (attempt < this.maxAttempts) {
			try {
				if (attempt > 0) {
					val rateLimitDelay : Long = 2_000L
					delay(rateLimitDelay)
				}
				block.invoke()
				succeeded = true
				break
			} catch (explK9 : CancellationException) {
				throw explK9
			} catch (explK : Exception) {
				++attempt
			}
		}
		if (kind == MailSync.activeKind) {
			if (succeeded) {
				MailSync.recordSuccess(itemName)
			} else if (flag == MailSync.activeFlag) {
				MailSync.hadFailure.value = true
			}
			MailSync.nextRunAt = SystemClock.elapsedRealtime() + 5 * 60_000L
			MailSync.activeTask = null
			MailSync.refresh()
		}
	}
}
