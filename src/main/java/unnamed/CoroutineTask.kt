/*
 * Runs one of several unrelated suspend routines, chosen by the caseId byte given at construction,
 * each reading its inputs from the tempValue, firstArg and secondArg slots after casting them to
 * the types that routine expects. The invoke argument is used only by some branches, as a
 * ProduceStateScope to publish a value or as a CoroutineScope to hand on. Several branches start
 * further task objects, each built with its own case number. Any caseId outside 0 to 8 falls
 * through to the worker-starting branch.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.compose.runtime.ProduceStateScope
import androidx.work.ListenableWorker
import androidx.work.Logger
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class CoroutineTask(
    tempValue: Any?, firstArg: Any?, secondArg: Any?, caseId: Byte
) : suspend (Any?) -> Any? {
    val caseId: Byte
    /**
     * tempValue and firstArg are mutable vars, while caseId and secondArg are fixed once init
     * runs.
     */
    var tempValue: Any? = null
    var firstArg: Any? = null
    val secondArg: Any?

    constructor(firstArg: Any?, secondArg: Any?, caseId: Byte) : this(null, firstArg, secondArg, caseId)

    /**
     * Puts the backend in secondArg with caseId 1, leaving the other two slots null, so it selects
     * the shutdown branch.
     */
    constructor(backend: CameraBackend) : this(null, null, backend, 1)

    override suspend fun invoke(param: Any?): Any? {
        return when (caseId.toInt()) {
            0 -> {
                val b0 = firstArg as FlagState
                val c0 = secondArg as MutationGuard
                try {
                    b0.update(null, true)
                    // If acquire throws, the finally block still runs, but release is scheduled
                    // only when isAcquired reports true.
                    c0.acquire(MutationPriority.PreventUserInput)
                } finally {
                    if (c0.isAcquired()) {
                        FlagScopes.runIn(b0, ReleaseTask(c0, 1))
                    }
                }
                Unit
            }
            1 -> {
                val backend = secondArg as CameraBackend
                // The graph list is read under backend.lock, but each graph is awaited after the
                // lock is released.
                val graphs = synchronized(backend.lock) { backend.activeGraphs }
                for (graph in graphs) {
                    Log.d("CXCP", "Camera2Backend#shutdownAsync: Awaiting closure from $graph")
                    if (!graph.awaitClosed()) {
                        Log.w("CXCP", "Failed to await closure from $graph!")
                    }
                }
                Log.d("CXCP", "Camera2Backend#shutdownAsync: Closing all cameras (if any)")
                val deviceManager = backend.deviceManager
                // pendingClose is completed before the close-all request is queued.
                deviceManager.controller.state.pendingClose.complete(Unit)
                val request = CloseAllRequest()
                val done = request.done
                // If the channel refuses the request, done is completed here so the await below
                // returns instead of hanging.
                if (deviceManager.requests.channel.trySend(request).isFailure) {
                    Log.e("CXCP", "Camera close all request failed!")
                    done.complete(Unit)
                }
                done.await()
                Unit
            }
            2 -> {
                val b0 = firstArg as DriveObject
                val c0 = secondArg as AccountState
                @Suppress("UNCHECKED_CAST")
                val a0 = param as ProduceStateScope<Any?>
                // Returns without publishing anything when the object is not loadable media or no
                // active identity exists.
                if (!MediaLoader.isLoadableMedia(b0)) return Unit
                val mc = c0.getActiveIdentity() ?: return Unit
                val bt = withContext(Dispatchers.IO, ThumbnailLoader(c0, mc, b0, null, 2) as suspend CoroutineScope.() -> Any?) as Bitmap?
                if (bt != null) {
                    a0.value = bt
                    return Unit
                }
                // Retries only while files are still loading and no error message is set, after a
                // 150 ms pause.
                if (!c0.filesLoading.value || c0.errorMessage.value != null) return Unit
                delay(150L)
                var retried = MediaLoader.loadWithConcurrencyLimit(c0, b0, false)
                // keeps polling until a bitmap is available
                while (true) {
                    if (retried != null) {
                        a0.value = retried
                        return Unit
                    }
                    delay(3000L)
                    retried = MediaLoader.loadWithConcurrencyLimit(c0, b0, false)
                }
            }
            3 -> {
                val address = tempValue as String
                val b0 = firstArg as NodeRouteResolver
                // Because kotlinx CancellationException is this java.util.concurrent type on the
                // JVM, rethrowing it keeps cancellation working, which the broad Exception catch
                // would otherwise swallow.
                try {
                    val response = RpcClient.callMethod(address, "GetVar", listOf("", "ips", b0.name), 4000)
                    val ips = response as? String ?: return Unit
                    val urls = ips.split(',').map { "http://" + it.trim() }
                    val valid = urls.filter { NodeRouteResolver.isValidUrl(it) }
                    val unique = valid.distinct()
                    val local = unique.filter { NodeRouteResolver.isLocalUrl(it) }
                    val remote = unique.filter { !NodeRouteResolver.isLocalUrl(it) }
                    @Suppress("UNCHECKED_CAST")
                    coroutineScope(ProbeTask(local, remote, b0, secondArg as SendChannel<Any?>, 4))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // failed lookups are ignored
                }
                Unit
            }
            4 -> {
                val account = tempValue as AccountState
                val b0 = firstArg as NodeInfo
                val sb5e7490 = secondArg as String
                val webBase = NodeRouteResolver(
                    account.context,
                    account.nodeName.value,
                    "http://" + Objects.requireNonNull(b0.address()) + ":" + b0.port()
                ).resolveNode()
                val url = "${webBase.trimEnd('/')}/ipfs/${Uri.encode(sb5e7490)}"
                val data = RpcClient.callWebApi(url, maxBytes = 1500000)
                val opts = BitmapFactory.Options()
                // An inSampleSize of 2 decodes at half the width and half the height, so a
                // 2000x1000 image becomes 1000x500; decodeByteArray yields null for undecodable
                // bytes.
                opts.inSampleSize = 2
                BitmapFactory.decodeByteArray(data, 0, data.size, opts)
            }
            5 -> {
                val c0 = secondArg as LinkedHashMap<String, Any?>
                val b0 = firstArg as AccountState
                val a0 = tempValue as DriveObject?
                if (a0 != null && NetworkPaths.hasNetworkPrefix(a0)) {
                    val network = b0.client("files")
                    // The Kotlin map plus operator builds a new map, so c0 is left unchanged, and
                    // the added "id" replaces any "id" already present in c0.
                    val request = c0 + mapOf("id" to NetworkPaths.stripNetworkPrefix(a0))
                    return network.callNode("network.share_create", request)
                }
                // Without a DriveObject, or when the object has no area, the request goes to the
                // "files" service.
                val serviceName = a0?.area ?: "files"
                b0.client(serviceName).callNode("share_create", c0)
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val c0 = secondArg as Flow<Any?>
                val b0 = firstArg as CoroutineContext
                @Suppress("UNCHECKED_CAST")
                val a0 = param as ProduceStateScope<Any?>
                // With an empty context, the flow is collected in the caller's context; any other
                // context is switched to first.
                if (b0 == EmptyCoroutineContext) {
                    c0.collect(StateValueCollector(a0, 0))
                } else {
                    withContext(b0) { c0.collect(StateValueCollector(a0, 22)) }
                }
                Unit
            }
            7 -> {
                val scope = param as CoroutineScope
                (firstArg as Job).join()
                (secondArg as suspend (CoroutineScope) -> Any?)(scope)
                Unit
            }
            8 -> {
                val b0 = firstArg as HookedSession
                // the after-hook runs even when the action fails
                try {
                    // The before-hook runs inside the try, so if it throws, the action is skipped
                    // but the after-hook still runs.
                    b0.beforeHook?.execute()
                    (secondArg as SessionAction).execute(b0)
                } finally {
                    b0.afterHook?.execute()
                }
                Unit
            }
            else -> {
                val b0 = firstArg as ListenableWorker
                val runner = tempValue as WorkRunner
                val spec = runner.spec
                // Expedited work on API levels below 31 first runs a foreground task on the main
                // executor, and work starts only after it returns.
                if (spec.expedited && Build.VERSION.SDK_INT < 31) {
                    withContext(
                        runner.executors.mainExecutor.asCoroutineDispatcher(),
                        ForegroundTask(b0, spec, secondArg as ForegroundNotifier, runner.context, 14)
                    )
                }
                Logger.get().debug(WorkRunnerSupport.TAG, "Starting work for " + spec.workerClassName)
                // The worker's result comes from awaiting the future that startWork returns.
                WorkRunnerSupport.awaitResult(b0.startWork(), b0)
            }
        }
    }

    companion object {
        // probes the addresses in groups of four, one group after another
        @JvmStatic
        suspend fun processInChunks(resolver: NodeRouteResolver, channel: SendChannel<Any?>, urls: ArrayList<String>) {
            // Ten URLs, for example, form chunks of 4, 4 and 2, and coroutineScope returns only
            // after its children finish, so each chunk completes before the next starts.
            for (chunk in urls.chunked(4)) {
                coroutineScope(RouteChunkTask(chunk, resolver, channel, 18))
            }
        }
    }

    init {
        // The constructor parameters shadow the properties, so each one is copied in explicitly
        // here.
        this.caseId = caseId
        this.tempValue = tempValue
        this.firstArg = firstArg
        this.secondArg = secondArg
    }
}
