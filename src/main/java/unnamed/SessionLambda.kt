package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 3: the avatar sheet's effect keyed on the account's name: the profile (and with it the avatar's content id)
 * is checked again, at most every five minutes as AccountState.refreshProfile allows. The continuation argument of
 * Java's form is not used.
 */
internal class SessionLambda(
    private val state: AccountState,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.refreshProfile(false)
    }
}
