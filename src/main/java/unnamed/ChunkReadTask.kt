/*
 * Reads one chunk of the owner's source at a fixed offset through the owner's reader, wrapped in
 * layers chosen by variant. Variant 2 starts variant 1 with async and awaits it, variant 1 wraps
 * variant 0 in a timeout, and variant 0 does the read. Each layer suspends at most once, and when
 * resumed, started makes it return the awaited result unchanged.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope as TaskScope

/**
 * Merged coroutine body: 0 reads one chunk of at most 1 MiB at the offset,
 * 1 runs that read with a 60 second timeout, 2 runs variant 1 asynchronously
 * in the owner's scope and awaits it.
 */
class ChunkReadTask(
    @JvmField val owner: ChunkUpload,
    @JvmField val offset: Long,
    completion: Completion?,
    @JvmField val variant: Byte,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    @JvmField var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope?
        val completion = p2 as Completion?
        return (create(completion, scope) as ChunkReadTask).resumeStep(Unit)
    }

    /**
     * value, the scope, is ignored; the copy keeps owner and offset, and any variant above 1 is
     * rebuilt as 2.
     */
    override fun create(completion: Completion?, value: Any?): Completion {
        return when (variant.toInt()) {
            0 -> ChunkReadTask(owner, offset, completion, 0)
            1 -> ChunkReadTask(owner, offset, completion, 1)
            else -> ChunkReadTask(owner, offset, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            ResultChecks.throwOnFailure(result)
            return result
        }
        ResultChecks.throwOnFailure(result)

        if (variant.toInt() == 0) {
            val reader = owner.reader
            val buffer = owner.source
            // A full 1,048,576 bytes unless fewer remain; for example, size 2,500,000 at offset
            // 2,097,152 gives 402,848, and an offset equal to the size gives 0.
            val chunkSize = minOf(1048576L, buffer.size() - offset).toInt()
            started = true
            return reader.readChunk(buffer, offset, chunkSize, this)
        }

        if (variant.toInt() == 1) {
            val readTask = ChunkReadTask(owner, offset, null, 0)
            started = true
            return Timeouts.withTimeout(60000L, readTask, this)
        }

        val deferred = Launchers.async(owner.scope, null, null, ChunkReadTask(owner, offset, null, 1), 3)
        started = true
        return deferred.await(this)
    }
}
