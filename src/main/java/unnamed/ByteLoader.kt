package unnamed

import kotlin.coroutines.Continuation

/**
 * Reads one chunk of streamed content: at most chunkSize bytes from chunkStart, never past the content's size,
 * through the source's suspend reader (DeferredAction kind 5 runs it on the IO dispatcher).
 */
class ByteLoader(
    private val source: CachedVideoDataSource,
    private val chunkStart: Long,
    completion: Continuation<*>?,
) : SuspendLambdaBase(2, completion), BinaryFunction {
    private var started = false

    override fun invoke(scope: Any?, frame: Any?): Any? =
        (create(frame as Continuation<*>?, scope) as ByteLoader).invokeSuspend(Unit)

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> = ByteLoader(source, chunkStart, completion)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.check(result)
        if (started) {
            return result
        }
        started = true
        val length = minOf(source.chunkSize, source.size - chunkStart).toInt()
        return source.videoSource.invoke(chunkStart, length, this)
    }
}
