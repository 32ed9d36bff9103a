/*
 * Reads a byte range of a file's plaintext after three checks: the range is valid, the stored
 * "active" session matches the account's session, and the content generation is current. A
 * successful session match sets the shared Flag2, so later reads skip that check. A session
 * mismatch throws IllegalStateException and a stale generation throws StaleGenerationException.
 * Only the session check runs between acquire and release on the shared counter.
 */
package unnamed

import android.os.SystemClock
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

internal class ChunkReader(
    private val file: DriveObject,
    private val clientHandle: RetryCounter,
    private val account: NodeStorageClient,
    private val direct: Boolean,
    private val sessionState: Flag2,
) {
    suspend fun read(offset: Long, length: Int): ByteArray? {
        // Length must be 1 to 1048576 bytes and must fit within the plaintext size; for example,
        // with size 100 and offset 90, length can be at most 10.
        if (offset >= 0 &&
            length in 1 until 1048577 &&
            offset <= file.getPlaintextSize() &&
            length <= file.getPlaintextSize() - offset
        ) {
            coroutineContext.ensureActive()
            clientHandle.acquire()
            try {
                if (!sessionState.complete) {
                    val activeSessionReader = AccountStore(account.context)
                    val activeSession = activeSessionReader.find("active")
                    if (activeSession?.id != account.accountSession.id) {
                        throw IllegalStateException(StringResources.format("This file belongs to another identity.").toString())
                    }
                    sessionState.complete = true
                }
            } finally {
                clientHandle.release(null)
            }

            if (account.apiClient.generation != BackupCatalog.COMBINATION_TYPE.getContentGeneration(account.accountSession, account.context)) {
                throw StaleGenerationException()
            }
            SystemClock.elapsedRealtime()
            return if (direct) {
                account.completeUpload(file, offset, length) as ByteArray?
            } else {
                account.readFileBytes(file, offset, length)
            }
        }

        // Any request outside these bounds reaches this call instead of a read.
        Checks.fail("Check failed.")
        return null
    }
}
