/*
 * Builds a SyncService for the current session value and hands it to u95.c with one of two tasks.
 * A forced refresh then invokes the dialog callback; otherwise busyFlag is cleared. progressFlag
 * is reset in finally, so it clears even when the call throws or is cancelled.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a [SyncService] for the current session and clears [progressFlag] when done.
 */
class SyncFlagCoroutine(val forceRefresh : Boolean, val sessionState : MutableState<SessionKey>, val fetcher : xg2, val sender : xg2, val dialogState : MutableState<() -> Unit>, val busyFlag : MutableState<Boolean>, val progressFlag : MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope : CoroutineScope) {
		try {
			val session : SessionKey = this.sessionState.value
			val syncService : SyncService = SyncService(session, OwnerRef.shared, null, 12)
			if (this.forceRefresh) {
				u95.c(SyncServiceLambda(syncService, this.fetcher, this.sender, this.sessionState, null, 6))
				this.dialogState.value.invoke()
			} else {
				u95.c(CoroutineTask2(syncService, this.fetcher, this.sessionState, null, 15))
				this.busyFlag.value = false
			}
		} finally {
			this.progressFlag.value = false
		}
	}
}
