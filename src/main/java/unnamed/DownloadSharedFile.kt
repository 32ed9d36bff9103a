/*
 * Downloads one shared file into a local File in one of two modes, set by the constructor used.
 * Mode 0 writes a drive object through its node storage client, and mode 1 fetches a URL over
 * HttpURLConnection. invoke picks the path from mode, and each path casts source, owner and
 * callback back to the types its constructor stored. In mode 0, progress goes to a suspend lambda
 * through a conflated channel. In mode 1, it goes to a ProgressListener handed to DownloadTask.
 */
package unnamed

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class DownloadSharedFile private constructor(
    private val mode: Byte,
    private val source: Any,
    private val owner: Any,
    private val callback: Any,
    private val file: File,
    private val length: Long,
) {
    constructor(url: String, tracker: DownloadTracker, length: Long, file: File, handler: ProgressListener) :
        this(1, url, tracker, handler, file, length)

    constructor(inObject: DriveObject, bn: NodeStorageClient, progress: suspend (Long, Long) -> Unit, file: File) :
        this(0, inObject, bn, progress, file, 0L)

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Mode 0 yields null when the active account differs and Unit otherwise; any other mode
        // yields what runUrlDownload returns, which is Unit.
        return if (mode.toInt() == 0) runCacheDownload(scope) else runUrlDownload()
    }

    private suspend fun runCacheDownload(scope: CoroutineScope): Unit? {
        val inObject = source as DriveObject
        val bn = owner as NodeStorageClient
        @Suppress("UNCHECKED_CAST")
        val progress = callback as suspend (Long, Long) -> Unit
        val context = bn.context
        val session = bn.accountSession

        // Folders and negative sizes fail these checks with IllegalStateException before any
        // account or network work.
        check(!inObject.isFolder())
        val size = inObject.getPlaintextSize()
        check(size >= 0L)

        val activeAccount = AccountStore(context).load("active")
        if (activeAccount?.accountId() != session.accountId()) {
            Toasts.show(MessageFormatter.format("This file belongs to another identity."))
            return null
        }

        // Runs only after the account check passes, so a mismatched account returns null rather
        // than throwing here.
        if (bn.apiClient.generation != BackupCatalog.COMBINATION_TYPE.getContentGeneration(session, context)) {
            throw StaleGenerationException()
        }

        progress(0L, size)

        // Progress updates flow through a conflated channel to a separate reporting coroutine
        val channel = Channel<Long>(Channel.CONFLATED)
        // The relay runs in the caller's scope; conflation keeps only the newest byte count, so
        // slow reporting skips intermediate values.
        scope.launch(block = ProgressRelay(channel, progress, size))
        try {
            BackgroundRegistry.runExclusive(
                session.accountId(),
                true,
                CacheFileWriter(bn, inObject, file, size, channel)
            )
        } finally {
            // Closing in finally lets the relay see the channel end even when the writer throws.
            channel.close()
        }
        return Unit
    }

    private suspend fun runUrlDownload() {
        val tracker = owner as DownloadTracker
        val conn = URL(source as String).openConnection()
        val http = conn as HttpURLConnection
        // A redirect response is handed to DownloadTask as-is rather than followed.
        http.instanceFollowRedirects = false
        http.connectTimeout = Math.min(60_000, 8_000)
        http.readTimeout = 60_000
        http.useCaches = false

        // This flag is shared with DownloadTask and read after the transfer ends, whether it
        // succeeded or threw.
        val cancelled = AtomicBoolean(false)
        try {
            // The transfer runs on the RPC executor; cancelling the coroutine cancels the task
            suspendCancellableCoroutine<Any?> { continuation ->
                val future = RpcClient.executor.submit(
                    DownloadTask(continuation, http, cancelled, length, file, callback as ProgressListener)
                )
                continuation.invokeOnCancellation(ConnectionCanceller(http, future))
            }
        } catch (e: Throwable) {
            // The tracker is told on the failure path, before rethrowing, and on the success path,
            // in both cases only when DownloadTask set the flag.
            if (cancelled.get()) {
                tracker.onTransferred()
            }
            throw e
        }
        if (cancelled.get()) {
            tracker.onTransferred()
        }
    }
}
