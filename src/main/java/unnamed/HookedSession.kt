package unnamed

/** A session whose actions run between its before and after hooks (CoroutineTask case 8). */
class HookedSession(@JvmField val beforeHook: SessionHook?, @JvmField val afterHook: SessionHook?)

/** A hook run around a session's action. */
fun interface SessionHook {
    suspend fun execute()
}

/** An action run on a hooked session. */
fun interface SessionAction {
    suspend fun execute(session: HookedSession)
}
