/*
 * Bundles ten one-argument suspend actions selected by variant, each reading its inputs from
 * first, second and third. All follow one pattern: started is set before a call that may suspend,
 * and a later invokeSuspend with started true continues with that call's result in o. invoke(o)
 * builds a fresh instance from the current fields with the given continuation and runs it; the
 * two-argument invoke ignores its scope. The actions cover state-flow collection, bulk approval of
 * pending items, upload queuing, file lookup by path, downloads, background-download notices,
 * browser pairing, pinning, and two camera request-config updates.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.content.Context
import android.util.Log
import java.io.File
import org.json.JSONObject
import uk.melvivia.lifedrive.platform.DriveDocumentsProvider

/**
 * One-argument suspend block whose body is chosen by [variant].
 */
class ResumableActionLambda : SuspendLambdaBase, SuspendFunction, SuspendFunction2 {
    // false until the block has suspended once
    @JvmField
    var started: Boolean = false

    /**
     * Values 0 through 8 match their branches; any other value runs the camera-control update,
     * which invoke rebuilds with variant 9.
     */
    @JvmField
    val variant: Byte

    /**
     * Mutable so variant 1 can keep its filtered list here across a suspension and read it back on
     * resume.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, variant: Byte) : super(1, completion) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Variant 1 form: first starts null and is filled only while the approval runs.
     */
    constructor(viewModel: AccountState, completion: Continuation<*>?, pending: List<*>) : super(1, completion) {
        this.variant = 1
        this.second = viewModel
        this.third = pending
    }

    override fun invoke(o: Any?): Any? {
        val unit = Unit
        val completion = o as Continuation<*>?
        return when (variant.toInt()) {
            0 -> ResumableActionLambda(first as MutableStateFlow<*>, second, third as suspend (Any?) -> Unit, completion, 0).invokeSuspend(unit)
            // Variant 1 keeps its inputs in second and third, matching the second constructor.
            1 -> ResumableActionLambda(second as AccountState, completion, third as List<*>).invokeSuspend(unit)
            2 -> ResumableActionLambda(first as AccountState, second as List<*>, third as String, completion, 2).invokeSuspend(unit)
            3 -> ResumableActionLambda(first as DriveDocumentsProvider, second as Account, third as String, completion, 3).invokeSuspend(unit)
            4 -> ResumableActionLambda(first as NodeStorageClient, second as DriveObject, third as File, completion, 4).invokeSuspend(unit)
            5 -> ResumableActionLambda(first as AccountState, second as Account, third as DriveObject, completion, 5).invokeSuspend(unit)
            6 -> ResumableActionLambda(first as AccountState, second as Function0<*>, third as Map<*, *>, completion, 6).invokeSuspend(unit)
            7 -> ResumableActionLambda(first as AccountState, second as MutableStateHolder, third as MutableStateHolder, completion, 7).invokeSuspend(unit)
            8 -> ResumableActionLambda(first as UseCaseRequestControl, second as Map<*, *>, third as RequestTags, completion, 8).invokeSuspend(unit)
            else -> ResumableActionLambda(first as UseCaseRequestControl, second as CaptureOptions, third as Map<*, *>, completion, 9).invokeSuspend(unit)
        }
    }

    /** As a block on a coroutine scope (AccountState.runSyncAction, launchSync): the scope is not used. */
    override fun invoke(scope: Any?, completion: Any?): Any? = invoke(completion)

    override fun invokeSuspend(o: Any?): Any? {
        var unit: Any? = Unit
        val third = this.third
        val second = this.second
        val suspended: Any? = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val holder = first as MutableStateFlow<Any?>
                if (started) {
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    // second is published as the flow's value before collecting, so the collecting
                    // block starts from that value.
                    holder.value = second
                    val inputs: Flow<Any?> = holder
                    @Suppress("UNCHECKED_CAST")
                    val block = third as suspend (Any?) -> Unit
                    started = true
                    // collectLatest cancels a running block whenever a newer value arrives, and
                    // collecting a state flow does not complete normally, so this normally returns
                    // the suspended marker.
                    if (suspend { inputs.collectLatest(block) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            1 -> {
                val viewModel = second as AccountState
                val withDestination: ArrayList<Any?>
                if (started) {
                    @Suppress("UNCHECKED_CAST")
                    withDestination = first as ArrayList<Any?>
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val account = viewModel.activeAccount()
                    if (account == null) {
                        // Without a connected account a message is shown and null is returned; no
                        // request is sent.
                        Toasts.show(Localizer.format("Connect to your node first."))
                        return null
                    }
                    withDestination = ArrayList()
                    // Only items with a non-empty destination are kept. Example: of three items,
                    // one with destination "", two go on to approval.
                    for (item in third as List<*>) {
                        val destination = (item as JSONObject).optString("destination")
                        if (destination.length > 0) {
                            withDestination.add(item)
                        }
                    }
                    if (withDestination.isEmpty()) {
                        // Nothing to approve, so no request is made and the thumbnails list is
                        // left unchanged.
                        return unit
                    }
                    val context: Context = viewModel.context
                    val requests = ArrayList<Any?>(withDestination.size)
                    for (item in withDestination) {
                        val pendingPath = (item as JSONObject).getString("pending_path")
                        // Each request pairs "pending_accept" with the item's pending path and an
                        // empty destination_parent.
                        val params = mapOf(Pair("pending_path", pendingPath), Pair("destination_parent", ""))
                        requests.add(Pair("pending_accept", params))
                    }
                    // Stored before suspending because the local list would be lost once this call
                    // returns the suspended marker.
                    first = withDestination
                    started = true
                    // The requests run on the IO dispatcher. Their value is used only for the
                    // suspended check; a failure comes back through throwOnFailure on resume.
                    if (Coroutines.withContext(Dispatchers.IO, NodeRequestLambda(context, account, "Approve all", "files", requests, null, 1), this) === suspended) {
                        return suspended
                    }
                }
                val approvedPaths = ArrayList<String>(withDestination.size)
                for (item in withDestination) {
                    approvedPaths.add((item as JSONObject).getString("pending_path"))
                }
                // A set of approved paths makes each thumbnail check a hash lookup.
                val approved = approvedPaths.toSet()
                val remaining = ArrayList<Any>()
                // Thumbnail entries whose pending_path was approved are dropped. Example:
                // approving a and b from [a, b, c] leaves [c].
                for (item in viewModel.thumbnails.value as List<*>) {
                    if (!approved.contains((item as JSONObject).optString("pending_path"))) {
                        remaining.add(item)
                    }
                }
                viewModel.thumbnails.value = remaining
                return unit
            }
            2 -> {
                val viewModel = first as AccountState
                if (started) {
                    ResultChecks.throwOnFailure(o)
                    // Resume path: the enqueue call has finished and nothing more is done.
                    return unit
                }
                ResultChecks.throwOnFailure(o)
                val account = viewModel.activeAccount()
                if (account != null) {
                    val context: Context = viewModel.context
                    started = true
                    // The enqueue result is discarded unless it is the suspended marker; otherwise
                    // Unit is returned.
                    if (UploadQueue.enqueue(context, account, second as List<*>, third as String, this) === suspended) {
                        unit = suspended
                    }
                    return unit
                }
                Toasts.show(Localizer.format("Connect to your node first"))
                return null
            }
            3 -> {
                val listing: Any?
                if (started) {
                    ResultChecks.throwOnFailure(o)
                    listing = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    // The provider's context is forced non-null, so a provider without one throws
                    // here.
                    val context: Context = (first as DriveDocumentsProvider).context!!
                    val client = NodeStorageClient(context, second as Account, "files")
                    started = true
                    listing = suspend { client.listFiles(false) }.startCoroutineUninterceptedOrReturn(this)
                    if (listing === suspended) {
                        return suspended
                    }
                }
                val path = third as String
                var found: Any? = null
                // Linear scan for the first entry whose path equals third exactly.
                for (entry in listing as Iterable<*>) {
                    if ((entry as DriveObject).path == path) {
                        found = entry
                        break
                    }
                }
                val match = found as DriveObject?
                if (match != null) {
                    // The matching DriveObject is the block's result; when nothing matches, a
                    // message is shown and null is returned.
                    return match
                }
                Toasts.show(Localizer.format("This file no longer exists"))
                return null
            }
            4 -> {
                if (started) {
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val client = first as NodeStorageClient
                    started = true
                    // The download's progress callback ignores both values it is given.
                    if (suspend { client.downloadToFile(second as DriveObject, third as File) { _, _ -> } }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            5 -> {
                val account = second as Account
                val viewModel = first as AccountState
                val accepted: Any?
                if (started) {
                    ResultChecks.throwOnFailure(o)
                    accepted = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    val context: Context = viewModel.context
                    started = true
                    accepted = Coroutines.withContext(Dispatchers.IO, CoroutineTask2(third as DriveObject, context, account, null, 17), this)
                    if (accepted === suspended) {
                        return suspended
                    }
                }
                // A false result from the IO task ends the action without any message.
                if (accepted as Boolean) {
                    val current = viewModel.activeAccount()
                    // only notify while the same node is still connected
                    if (current?.nodeId() == account.nodeId()) {
                        viewModel.showMessage(Localizer.format("Downloading in the background. View progress in Share & receive."))
                    }
                }
                return unit
            }
            6 -> {
                val viewModel = first as AccountState
                if (started) {
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    // The pairing request uses the map in third and runs on the IO dispatcher.
                    val request = PairingLambda(viewModel, third as Map<*, *>, null, 16)
                    started = true
                    if (Coroutines.withContext(Dispatchers.IO, request, this) === suspended) {
                        return suspended
                    }
                }
                // Reached only after the pairing call returns without throwing; the callback in
                // second runs after the message.
                viewModel.showSuccess(Localizer.format("Browser paired. Your drive will open automatically."))
                (second as Function0<*>).invoke()
                return unit
            }
            7 -> {
                val pathState = second as MutableStateHolder
                val viewModel = first as AccountState
                val response: Any?
                if (started) {
                    ResultChecks.throwOnFailure(o)
                    response = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    // The file name in pathState is checked before the pin request is started.
                    FilePathUtilsKt.validateFileName(pathState.value as String)
                    val request = PinFileJob(viewModel, third as MutableStateHolder, pathState, null, 1)
                    started = true
                    @Suppress("UNCHECKED_CAST")
                    response = Coroutines.withContext(Dispatchers.IO, request as Function2<Any?, Any?, Any?>, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // A response without "pinned", or with it false, ends in an IllegalStateException, and no
                // refresh happens.
                if ((response as JSONObject).optBoolean("pinned")) {
                    viewModel.showSuccess(Localizer.format("Saved to your node"))
                    viewModel.refresh(false)
                    return unit
                }
                // Reached only when the response lacks a true "pinned" value.
                Checks.illegalState("Check failed.")
                return null
            }
            8 -> {
                val result: Any?
                if (started) {
                    ResultChecks.throwOnFailure(o)
                    result = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    val control = first as UseCaseRequestControl
                    started = true
                    // Whatever setConfig returns, including the suspended marker, is passed straight to
                    // the caller.
                    result = control.setConfig(RequestConfigType.DEFAULT, second as Map<*, *>, third as RequestTags, this)
                }
                return result
            }
            else -> {
                val control = first as UseCaseRequestControl
                val result: Any?
                if (started) {
                    ResultChecks.throwOnFailure(o)
                    result = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    // 3 is the Android debug level, so the line is logged only when debug logging
                    // is enabled for this tag.
                    if (CameraLog.isLoggable("CXCP", 3)) {
                        Log.d("CXCP", "UseCaseCameraRequestControlImpl#updateCamera2ConfigAsync")
                    }
                    val configs = control.configs
                    val builder = CaptureOptionsBuilder(0)
                    builder.add(second as CaptureOptions)
                    // A copy of the options map is stored, so later changes to the caller's map do
                    // not reach the stored config.
                    val options = LinkedHashMap<Any?, Any?>(third as Map<*, *>)
                    val config = RequestConfig(builder, options, null, 12)
                    // This replaces any earlier entry under this key. The merged value is then
                    // built from every entry in control.configs.
                    configs.put(RequestConfigType.CAMERA2_CAMERA_CONTROL, config)
                    // Merges every stored config, including the one just put, into the config that
                    // is applied.
                    val merged = UseCaseRequestControl.merge(control.configs)
                    started = true
                    // The value from apply, including the suspended marker, goes straight back to
                    // the caller; on resume, o is returned as the result.
                    result = control.apply(merged, null, this)
                }
                return result
            }
        }
    }
}
