package unnamed

// Suspending actions on the owner's repository; the variant picks which one runs.
// Variant 0 takes a value-class argument, the others receive the coroutine scope and use sessionId.
class SuspendedSessionLambda(
    private val owner: SessionScope,
    private val sessionId: Long,
    private val variant: Byte,
) : suspend (Any?) -> Any? {

    /**
     * Sets variant 0 and sessionId 0, so only the load path runs and sessionId is never read.
     */
    constructor(owner: SessionScope) : this(owner, 0L, 0)

    override suspend fun invoke(argument: Any?): Any? {
        val repository = owner.repository
        when (variant.toInt()) {
            // An argument that is not a PackedValue fails this cast.
            0 -> return SessionLoader.load(repository, (argument as PackedValue).packed)
            1 -> repository.emit(EventSource.UserInput, SessionEvent(sessionId, null))
            2 -> repository.setActive(sessionId, true)
            else -> repository.setActive(sessionId, false)
        }
        return Unit
    }
}
