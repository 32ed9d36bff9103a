/*
 * Runs one of eight suspend bodies picked by caseIndex: device binding polling, an action under a
 * prioritized mutation guard, renaming or removing a node drive entry, profile photo upload, list
 * loading, share opening, and two paths that send camera capture requests. Constructors store
 * captured values in the slots first to sixth and fix caseIndex; invoke calls create to build a
 * fresh instance from those slots, then runs invokeSuspend with Unit. Each body is a state
 * machine: before a suspending call it saves needed locals into slots and sets label, returning
 * COROUTINE_SUSPENDED if the callee suspended; on resumption label picks the continue point and
 * slots restore locals.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import android.hardware.camera2.CaptureRequest
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.graphics.Bitmap
import android.util.Log
import java.security.MessageDigest
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import org.json.JSONObject

// Several suspend lambdas merged into one class: caseIndex selects the body, label holds the resume point.
class ShareSyncCoroutine : SuspendLambdaBase, TwoArgCallable {
    /**
     * Resume point of the running body: 0 on a fresh instance, then set just before each
     * suspending call. A value outside the range a body handles goes to Checks.fail and returns
     * null.
     */
    @JvmField var label: Byte = 0
    /**
     * Fixed by the constructor that was used, from 0 to 7; create and invokeSuspend both branch on
     * it, so a new case needs a constructor, a create branch and a body.
     */
    @JvmField val caseIndex: Byte
    /**
     * The mutable slots first to fifth hold captured inputs from a constructor, but bodies also
     * overwrite them with saved locals before suspending, so a slot's meaning depends on both
     * caseIndex and label.
     */
    @JvmField var second: Any? = null
    @JvmField var fifth: Any? = null
    @JvmField var third: Any? = null
    /**
     * The one slot no body reassigns, so create and invokeSuspend read it as the captured value of
     * whatever case is running.
     */
    @JvmField val sixth: Any?
    @JvmField var fourth: Any? = null
    @JvmField var first: Any? = null

    /**
     * Case 3 layout: account in first, bitmap in second, image, pending and error states in third
     * to fifth, busy flag state in sixth; create's branch 3 reads them back in this order.
     */
    constructor(
        account: AccountState,
        bitmap: Bitmap,
        imageState: MutableStateHolder,
        pendingState: MutableStateHolder,
        errorState: MutableStateHolder,
        busyState: MutableStateHolder,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        caseIndex = 3
        first = account
        second = bitmap
        third = imageState
        fourth = pendingState
        fifth = errorState
        sixth = busyState
    }

    /**
     * Case 4 body: marks loading, clears the error, then fills the list state either from a search
     * with the current query or from loadAll. It ends with loading set to false whether it
     * succeeds or fails, unless it is suspended.
     */
    private fun loadListState(result: Any?): Any? {
        val errorState = fourth as MutableStateHolder
        val loadingState = third as MutableStateHolder
        // Read once so both the setup when and the work when below see the same resume point even
        // though label is changed before suspending.
        val resumed = label.toInt()
        var target: MutableStateHolder? = null
        when (resumed) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                loadingState.setValue(true)
                errorState.setValue(null)
            }
            // On resumption the list state was stashed in first before suspending, because sixth
            // is only read in the fresh path.
            1, 2 -> target = first as MutableStateHolder
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        var failure: Throwable? = null
        try {
            val list: List<*>
            when (resumed) {
                0 -> {
                    val listTarget = sixth as MutableStateHolder
                    val source = second as ListSource
                    val suspended = COROUTINE_SUSPENDED
                    // searchMode picks the call: search suspends with label 1 and yields a list,
                    // loadAll suspends with label 2 and yields a single value.
                    if (source.searchMode) {
                        val query = (fifth as MutableStateHolder).getValue() as String
                        first = listTarget
                        label = 1
                        val found = source.search(query, this)
                        if (found == suspended) return suspended
                        list = found as List<*>
                    } else {
                        first = listTarget
                        label = 2
                        val loaded = source.loadAll(this)
                        if (loaded == suspended) return suspended
                        // loadAll's result is wrapped so the target always receives a List; a
                        // loaded value X is stored as [X].
                        list = listOf(loaded)
                    }
                    target = listTarget
                }
                1 -> {
                    ResultChecks.throwOnFailure(result)
                    list = result as List<*>
                }
                else -> {
                    ResultChecks.throwOnFailure(result)
                    // Label 2 resumes from loadAll, so the result gets the same one-element
                    // wrapping as the fresh path.
                    list = listOf(result)
                }
            }
            // target is set either by the fresh path or by the resume branch above, so it is
            // non-null on both routes here.
            target!!.setValue(list)
        } catch (e: CancellationException) {
            // Cancellation is recorded and rethrown after cleanup rather than shown as an error
            // message.
            failure = e
        } catch (e: Exception) {
            // Any other exception is swallowed: its message goes to the error state and the body
            // returns Unit. Only an exception from writing that message is kept for rethrow.
            try {
                errorState.setValue(e.message)
            } catch (t: Throwable) {
                failure = t
            }
        } catch (t: Throwable) {
            failure = t
        }
        // Runs on success and on every caught failure, so the loading flag cannot stay true after
        // the body finishes.
        loadingState.setValue(false)
        if (failure != null) throw failure
        return Unit
    }

    /**
     * Case 6 body: if the control's current camera differs from the captured one, a request is
     * submitted straight to it and completion is watched; otherwise the request is queued under
     * the control's lock and a debug line is logged.
     */
    private fun submitCaptureRequest(result: Any?): Any? {
        var control = fifth as CaptureRequestControl
        val resumed = label.toInt()
        val suspended = COROUTINE_SUSPENDED
        val lock: LockHandle
        val request: CaptureRequest?
        if (resumed == 2) {
            // Label 2 resumes after the lock was acquired; third was cleared before that
            // suspension, so request is null here just as on the fresh queuing path.
            request = third as CaptureRequest?
            control = second as CaptureRequestControl
            lock = first as LockHandle
            ResultChecks.throwOnFailure(result)
        } else {
            val submitted: Ref.BooleanRef
            if (resumed == 1) {
                val pendingControl = fourth as CaptureRequestControl
                val camera = third as CameraHandle
                val previous = second as CaptureRequest?
                submitted = first as Ref.BooleanRef
                ResultChecks.throwOnFailure(result)
                val pending = result as Deferred<*>
                // The Deferred returned by submit gets a SubmitCompletionHandler built from the
                // same control, camera and request, matching the handler the fresh path attaches.
                val handler = SubmitCompletionHandler(pendingControl, pending, previous, camera)
                pending.invokeOnCompletion(handler)
                submitted.element = false
            } else if (resumed == 0) {
                ResultChecks.throwOnFailure(result)
                submitted = Ref.BooleanRef()
                submitted.element = true
                val camera = control.camera
                // Direct submission only when the control has a camera that is not the captured
                // one: captured A and control.camera B submits to B; control.camera null or equal
                // to A falls through to queuing.
                if (camera != null && !Equality.areEqual(sixth as CameraHandle?, camera)) {
                    // Saved so a resume at label 1 can rebuild the completion handler: flag in
                    // first, request in second, camera in third, control in fourth.
                    first = submitted
                    second = null
                    third = camera
                    fourth = control
                    label = 1
                    val submittedResult = control.submit(null, camera, this)
                    if (submittedResult == suspended) return suspended
                    val pending = submittedResult as Deferred<*>
                    pending.invokeOnCompletion(SubmitCompletionHandler(control, pending, null, camera))
                    submitted.element = false
                }
            } else {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A false flag means the request went straight to the camera, so the body ends without
            // queuing.
            if (!submitted.element) {
                return Unit
            }
            // The lock is saved in first and the control in second before acquiring, because label
            // 2 restores both from there.
            val controlLock = control.lock
            first = controlLock
            second = control
            third = null
            fourth = null
            label = 2
            if (controlLock.acquire(this) == suspended) return suspended
            lock = controlLock
            request = null
        }
        // Releasing in finally frees the lock even when adding to the queue throws.
        try {
            control.pendingRequests.add(request)
        } finally {
            lock.release(null)
        }
        if (CameraLog.isLoggable("CXCP", 3)) {
            Log.d(
                "CXCP",
                StringBuilder("StillCaptureRequestControl: failed to submit ").append(null as Any?)
                    .append(", will be retried with a future UseCaseCamera").toString()
            )
        }
        return Unit
    }

    /**
     * Builds a fresh instance through create, passing secondary as its completion and scope as the
     * extra value, then starts it with Unit as the first result; the return is the body's value or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(scope: Any?, secondary: Any?): Any? {
        return (create(secondary as CoroutineContinuation, scope) as ShareSyncCoroutine).invokeSuspend(Unit)
    }

    /**
     * Rebuilds an instance of the same case from this one's slots, mapping them back to
     * constructor order, which differs from slot order in several cases. Only case 1 uses the
     * extra value: it becomes fourth and is read as the CoroutineScope whose Job the mutation
     * owns.
     */
    override fun create(primary: CoroutineContinuation?, secondary: Any?): CoroutineContinuation {
        val captured = sixth
        return when (caseIndex.toInt()) {
            0 -> ShareSyncCoroutine(
                third as String, second as Ref.ObjectRef<Any?>, fifth as TwoArgCallable, captured as ApiClient,
                fourth as String, primary
            )
            1 -> {
                val copy = ShareSyncCoroutine(fifth as MutationGuard, captured as SuspendFunction, primary)
                copy.fourth = secondary
                copy
            }
            2 -> ShareSyncCoroutine(
                second as SearchStateHolder, fifth as Account, third as String, captured as DriveEntry,
                fourth as String, primary
            )
            3 -> ShareSyncCoroutine(
                first as AccountState, second as Bitmap, third as MutableStateHolder,
                fourth as MutableStateHolder, fifth as MutableStateHolder, captured as MutableStateHolder, primary
            )
            4 -> ShareSyncCoroutine(
                second as ListSource, third as MutableStateHolder, fourth as MutableStateHolder,
                fifth as MutableStateHolder, captured as MutableStateHolder, primary
            )
            5 -> ShareSyncCoroutine(
                second as AccountState, fourth as MutableStateHolder, fifth as MutableStateHolder,
                captured as MutableStateHolder, primary
            )
            // The request argument is passed as null here.
            6 -> ShareSyncCoroutine(fifth as CaptureRequestControl, captured as CameraHandle, null, primary)
            else -> ShareSyncCoroutine(captured as CaptureRequestControl, primary)
        }
    }

    /**
     * Dispatches on caseIndex to each body; label is per instance, so each body interprets it on
     * its own.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val done: Any? = Unit
        val suspended: Any? = COROUTINE_SUSPENDED
        val captured = sixth
        when (caseIndex.toInt()) {
            0 -> {
                // A shared reference whose element holds the identity JSON; writes to it here are
                // visible to whoever created the reference.
                val identity = second as Ref.ObjectRef<Any?>
                var target: Ref.ObjectRef<Any?>? = null
                var response: Any? = null
                var step: Int
                // Maps the resume label onto the loop step, so a resumed body rejoins the loop
                // right after the call it suspended in.
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        step = 0
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        step = 1
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        step = 2
                    }
                    3 -> {
                        // At label 3 the identity reference was saved in first, and result is the
                        // binding status response to store.
                        target = first as Ref.ObjectRef<Any?>
                        ResultChecks.throwOnFailure(result)
                        response = result
                        step = 3
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Polls the binding status until the identity carries a user id.
                while (true) {
                    when (step) {
                        0 -> {
                            // Continues only for the method string "lifedrive-user-identity" while
                            // the identity JSON lacks user_id; any other method, or a present
                            // user_id, ends the body.
                            if (Equality.areEqual(third as String, "lifedrive-user-identity")
                                && !(identity.element as JSONObject).has("user_id")
                            ) {
                                val callback = fifth as TwoArgCallable
                                val code = (identity.element as JSONObject).optString("verification_code")
                                first = null
                                label = 1
                                // The callback receives the verification code from the latest
                                // identity on every round, before waiting; it gets this coroutine
                                // as its continuation, so a suspension resumes at label 1.
                                if (callback.invoke(code, this) == suspended) return suspended
                                step = 1
                            } else {
                                return done
                            }
                        }
                        1 -> {
                            label = 2
                            // Waits 3000 through Delays.delay before each status request; label 2
                            // makes a resumption continue with the request.
                            if (Delays.delay(3000L, this) == suspended) return suspended
                            step = 2
                        }
                        2 -> {
                            val client = captured as ApiClient
                            // The request id captured in fourth is sent as the single request_id
                            // parameter.
                            val params = Collections.singletonMap("request_id", fourth as String)
                            first = identity
                            label = 3
                            // identity is saved in first before the call so a resumption at label
                            // 3 still knows where to store the response.
                            response = suspend { client.request("devices.binding_status", params) }.startCoroutineUninterceptedOrReturn(this)
                            if (response == suspended) return suspended
                            target = identity
                            step = 3
                        }
                        else -> {
                            // Replacing element means the next step 0 check tests the new
                            // response; that response must be a JSONObject, or the casts in step 0
                            // fail.
                            target!!.element = response
                            step = 0
                        }
                    }
                }
            }
            1 -> {
                // Case 1 body: installs a new Mutation as the guard's current one, cancelling any
                // earlier one it displaces, runs the action under the guard's lock, then clears
                // current and releases the lock whether the action succeeds or fails.
                var guard = fifth as MutationGuard
                val resumed = label.toInt()
                var lock: LockHandle? = null
                var mutation: Mutation? = null
                var action: SuspendFunction? = null
                var outcome: Any? = null
                var failure: Throwable? = null
                when (resumed) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The Mutation is tied to the Job of the scope given through create, so a
                        // later mutation can cancel this caller.
                        val job = (fourth as CoroutineScope).coroutineContext[Job] as Job
                        val created = Mutation(job)
                        mutation = created
                        val current = guard.current
                        acquire@ while (true) {
                            val previous = current.get() as Mutation?
                            if (previous != null) {
                                val priority = MutationPriority.Default
                                // A new mutation always uses Default priority; if Default compares
                                // below the running mutation's priority, the new one is rejected
                                // with a CancellationException instead of replacing it.
                                if (priority.compareTo(previous.priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            // The compareAndSet is retried only while current still holds the same
                            // previous value; if another mutation swapped in, the outer loop
                            // rereads it and checks priority again.
                            do {
                                if (current.compareAndSet(previous, created)) {
                                    if (previous != null) {
                                        // The displaced mutation's job is cancelled only after
                                        // this mutation is installed, so current never points at a
                                        // cancelled owner.
                                        previous.job.cancel(MutationInterruptedException("Mutation interrupted"))
                                    }
                                    val guardLock = guard.lock
                                    action = captured as SuspendFunction
                                    // mutation, lock, action and guard are saved in fourth, first,
                                    // second and third because label 1 restores them from those
                                    // slots.
                                    fourth = created
                                    first = guardLock
                                    second = action
                                    third = guard
                                    label = 1
                                    if (guardLock.acquire(this) == suspended) return suspended
                                    lock = guardLock
                                    break@acquire
                                }
                            } while (current.get() === previous)
                        }
                    }
                    1 -> {
                        guard = third as MutationGuard
                        action = second as SuspendFunction
                        // Label 1 means the lock was just acquired, so the lock is held from here
                        // on.
                        lock = first as LockHandle
                        mutation = fourth as Mutation
                        ResultChecks.throwOnFailure(result)
                    }
                    2 -> {
                        guard = second as MutationGuard
                        lock = first as LockHandle
                        mutation = fourth as Mutation
                        try {
                            ResultChecks.throwOnFailure(result)
                            // Label 2 resumes after the action; its failure is captured rather
                            // than thrown, so the cleanup below still runs.
                            outcome = result
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // At label 2 the action has already run, so only labels 0 and 1 invoke it.
                if (resumed != 2) {
                    try {
                        fourth = mutation
                        first = lock
                        second = guard
                        third = null
                        label = 2
                        // Slots are refreshed first because label 2 restores guard from second,
                        // unlike label 1, which reads third.
                        outcome = action!!.invoke(this)
                    } catch (t: Throwable) {
                        failure = t
                    }
                    // A synchronous throw from the action skips the suspension check and goes
                    // straight to cleanup.
                    if (failure == null && outcome == suspended) return suspended
                }
                val heldLock = lock!!
                val error = failure
                if (error != null) {
                    try {
                        // Clear the current mutation only while it is still this one.
                        val current = guard.current
                        while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                        }
                        // The error is thrown inside this try so the catch releases the lock
                        // before the same error leaves the body.
                        throw error
                    } catch (e: Throwable) {
                        heldLock.release(null)
                        throw e
                    }
                }
                // The success path clears current the same way, stopping once it is cleared or
                // another mutation has replaced it.
                try {
                    val current = guard.current
                    do {
                        if (current.compareAndSet(mutation, null)) {
                            break
                        }
                        val now = current.get()
                    } while (now === mutation)
                } catch (e: Throwable) {
                    heldLock.release(null)
                    throw e
                }
                // The lock is released only after current is cleared, on the success path as on
                // the failure path.
                heldLock.release(null)
                // The action's own result is returned to the caller of this body.
                return outcome
            }
            // Case 2 body: sends a request for the entry on an IO dispatcher, then applies a
            // rename or a removal both remotely and in local state, each step gated on the
            // captured account still being current. It ends with sending set to false.
            2 -> {
                val method = third as String
                val entry = captured as DriveEntry
                val account = fifth as Account
                val manager = second as SearchStateHolder
                // Used only when a caught exception has no message.
                val fallbackMessage = "The node refused this request."
                val resumed = label.toInt()
                // Holds the renamed entry when resuming at label 2, where it was saved in first.
                var updated: DriveEntry? = null
                when (resumed) {
                    0 -> ResultChecks.throwOnFailure(result)
                    // Labels 1 and 3 restore nothing here; their result is checked in the work
                    // branch below.
                    1, 3 -> {}
                    2 -> updated = first as DriveEntry
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var failure: Throwable? = null
                try {
                    var response: Any? = null
                    // Phase 0 handles the request's response, phase 1 applies a rename locally,
                    // phase 2 applies a removal locally; labels 2 and 3 resume straight into
                    // phases 1 and 2.
                    var phase = 0
                    when (resumed) {
                        0 -> {
                            val request = NodeRequestLambda(second as SearchStateHolder, method, entry, fourth as String, null, 16)
                            label = 1
                            response = Coroutines.withContext(Dispatchers.IO, request, this)
                            if (response == suspended) return suspended
                        }
                        1 -> {
                            ResultChecks.throwOnFailure(result)
                            response = result
                        }
                        2 -> {
                            ResultChecks.throwOnFailure(result)
                            phase = 1
                        }
                        else -> {
                            ResultChecks.throwOnFailure(result)
                            phase = 2
                        }
                    }
                    if (phase == 0) {
                        val json = response as JSONObject
                        val current = manager.scope.currentAccount()
                        // The account is compared by id after the request returns, since the
                        // current account may have changed during the suspension; if it differs,
                        // the response is ignored.
                        if (Equality.areEqual(current?.accountId(), account.accountId())) {
                            // Only "network.rename" is treated as a rename; any other method
                            // string takes the removal path.
                            if (method == "network.rename") {
                                val id = json.optString("id")
                                val name = json.optString("name")
                                val host = json.optString("host")
                                val share = json.optString("share")
                                val addedAt = json.optLong("added_at")
                                // The new entry is built from the response's id, name, host, share
                                // and added_at fields.
                                val renamed = DriveEntry(id, name, host, share, addedAt)
                                // The node must return the same id; otherwise the refusal message
                                // is thrown and ends up in the status through the catch below.
                                if (id != entry.id) {
                                    throw IllegalStateException(Localizer.format("The node refused this request.").toString())
                                }
                                val apply = NodeUpdateLambda(second as SearchStateHolder, entry, renamed, account, null, 2)
                                // The renamed entry is saved in first because label 2 restores it
                                // for phase 1.
                                first = renamed
                                label = 2
                                if (Coroutines.withContext(Dispatchers.IO, apply, this) == suspended) return suspended
                                updated = renamed
                                phase = 1
                            } else {
                                // Removal counts as accepted only when the response has removed
                                // set to true.
                                if (!json.optBoolean("removed")) {
                                    throw IllegalStateException(Localizer.format("The node refused this request.").toString())
                                }
                                val removal = NodeRemovalLambda(manager, entry, account, null, 4)
                                label = 3
                                if (Coroutines.withContext(Dispatchers.IO, removal, this) == suspended) return suspended
                                phase = 2
                            }
                        }
                    }
                    if (phase == 1) {
                        // The account is checked again after the IO update, then the local entry
                        // is replaced and the manager reset.
                        val current = manager.scope.currentAccount()
                        if (Equality.areEqual(current?.accountId(), account.accountId())) {
                            manager.scope.updateEntry(entry, updated)
                            manager.reset()
                        }
                    } else if (phase == 2) {
                        val current = manager.scope.currentAccount()
                        if (Equality.areEqual(current?.accountId(), account.accountId())) {
                            // Passing null to updateEntry is the removal case, in contrast to the
                            // renamed entry passed in phase 1.
                            manager.scope.updateEntry(entry, null)
                            manager.reset()
                        }
                    }
                } catch (e: CancellationException) {
                    // Cancellation is held for rethrow after setSending(false) rather than turned
                    // into a status message.
                    failure = e
                } catch (e: Exception) {
                    try {
                        val current = manager.scope.currentAccount()
                        if (Equality.areEqual(current?.accountId(), account.accountId())) {
                            val message = e.message
                            // The error is shown only if its account is still current, using the
                            // exception message or the fallback text.
                            manager.setStatus(Localizer.format(message ?: fallbackMessage))
                        }
                    } catch (t: Throwable) {
                        failure = t
                    }
                } catch (t: Throwable) {
                    failure = t
                }
                // Runs on every path except suspension, so the sending flag is cleared after
                // success or failure.
                manager.setSending(false)
                if (failure != null) throw failure
                return done
            }
            // Case 3 body: encodes the bitmap on the background dispatcher, uploads the bytes,
            // then shows the bitmap and clears the pending value; failures set the error text, and
            // the busy flag is cleared at the end.
            3 -> {
                val bitmap = second as Bitmap
                val busyState = captured as MutableStateHolder
                val resumed = label.toInt()
                when (resumed) {
                    0 -> ResultChecks.throwOnFailure(result)
                    // Labels 1 and 2 restore nothing here; the work branch below checks their
                    // results.
                    1, 2 -> {}
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var failure: Throwable? = null
                try {
                    if (resumed == 2) {
                        // Label 2 resumes after the upload, so only the state updates are left.
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val encoded: Any?
                        if (resumed == 0) {
                            val encode = BitmapEncodeLambda(bitmap, null, 5)
                            label = 1
                            // Label 1 is set before encoding so a resumption feeds the encoded
                            // bytes into the upload step.
                            encoded = Coroutines.withContext(DispatcherHolder.background, encode, this)
                            if (encoded == suspended) return suspended
                        } else {
                            ResultChecks.throwOnFailure(result)
                            encoded = result
                        }
                        val bytes = encoded as ByteArray
                        val account = first as AccountState
                        label = 2
                        // The account is read from first, where the constructor put it; label 2
                        // makes a resumption skip straight to the state updates.
                        if (suspend { account.uploadProfilePhoto(bytes) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    (third as MutableStateHolder).setValue(bitmap)
                    (fourth as MutableStateHolder).setValue(null)
                } catch (e: CancellationException) {
                    failure = e
                } catch (e: Exception) {
                    try {
                        val errorState = fifth as MutableStateHolder
                        // The exception's localized message is preferred; if it is null, the
                        // localized text "Could not save changes." is shown instead.
                        var localizedMessage = e.localizedMessage
                        if (localizedMessage == null) {
                            localizedMessage = Localizer.format("Could not save changes.")
                        }
                        errorState.setValue(localizedMessage)
                    } catch (t: Throwable) {
                        failure = t
                    }
                } catch (t: Throwable) {
                    failure = t
                }
                // The busy flag is cleared even after a failure, before any held Throwable is
                // rethrown.
                AvatarEditorKt.setFlag(busyState, false)
                if (failure != null) throw failure
                return done
            }
            4 -> return loadListState(result)
            // Case 5 body: resolves a node origin from the link, opens the share with token,
            // viewer and password hash, and returns the share JSON. When the share has no content
            // id and is not an upload or network share, it looks up a file hash and stores it as
            // content_id.
            5 -> {
                val passwordState: MutableStateHolder = captured as MutableStateHolder
                val tokenState: MutableStateHolder = fifth as MutableStateHolder
                val account = second as AccountState
                var hash = ""
                val stat: Any?
                val share: JSONObject
                val resumed = label.toInt()
                // Label 3 resumes after the file stat; the share JSON was saved in first.
                if (resumed == 3) {
                    share = first as JSONObject
                    ResultChecks.throwOnFailure(result)
                    stat = result
                } else {
                    val origin: String
                    val opened: Any?
                    if (resumed == 2) {
                        // Label 2 resumes after share_open; the origin was saved in third.
                        origin = third as String
                        ResultChecks.throwOnFailure(result)
                        opened = result
                    } else {
                        val resolved: Any?
                        if (resumed == 1) {
                            ResultChecks.throwOnFailure(result)
                            resolved = result
                        } else if (resumed == 0) {
                            ResultChecks.throwOnFailure(result)
                            // The resolver gets the account context and the current link text from
                            // fourth.
                            val resolver = NodeRouteResolver(account.context, (fourth as MutableStateHolder).getValue() as String, "")
                            label = 1
                            resolved = suspend { resolver.resolveNode() }.startCoroutineUninterceptedOrReturn(this)
                            if (resolved == suspended) return suspended
                        } else {
                            Checks.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        origin = resolved as String
                        val token = tokenState.getValue() as String
                        val tokenPair = Pair("token", token)
                        // The viewer id is kept in prefs: created once from 24 random bytes
                        // encoded Base64 URL-style, then reused on later calls.
                        var viewer = account.prefs.getString("viewer", null)
                        if (viewer == null) {
                            viewer = CodecUtils.encodeBase64Url(CodecUtils.randomBytes(24))
                            account.prefs.edit().putString("viewer", viewer).apply()
                        }
                        val viewerPair = Pair("viewer", viewer)
                        val passwordHash: String
                        // An empty password sends an empty password_hash; otherwise the hash is
                        // the hex SHA-256 of token, colon, password, for example token t1 and
                        // password pw hash the UTF-8 bytes of "t1:pw".
                        if ((passwordState.getValue() as String).length == 0) {
                            passwordHash = ""
                        } else {
                            val bytes = ((tokenState.getValue() as String) + ":" + (passwordState.getValue() as String))
                                .toByteArray(Charsets.UTF_8)
                            val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
                            passwordHash = CodecUtils.toHex(digest)
                        }
                        val params = mapOf(tokenPair, viewerPair, Pair("password_hash", passwordHash))
                        // The origin is saved in third so label 2 can restore it for the
                        // _share_origin field.
                        third = origin
                        label = 2
                        opened = suspend { RpcClient.fetchNodeInfo(origin, "share_open", params) }.startCoroutineUninterceptedOrReturn(this)
                        if (opened == suspended) return suspended
                    }
                    share = opened as JSONObject
                    // The origin is recorded in the returned JSON so later code knows which node
                    // served the share.
                    share.put("_share_origin", origin)
                    val contentId = share.optString("content_id")
                    // The share is returned unchanged if it already has a content id, if
                    // share.kind is upload, or if share.source is network.
                    if (contentId.isNotBlank()) {
                        return share
                    }
                    val shareInfo = share.optJSONObject("share")
                    if (Equality.areEqual(shareInfo?.optString("kind"), "upload")) {
                        return share
                    }
                    val shareSource = share.optJSONObject("share")
                    if (Equality.areEqual(shareSource?.optString("source"), "network")) {
                        return share
                    }
                    val mid = share.optString("share_mid")
                    val name = share.optString("name")
                    val pattern = Pattern.compile("[A-Za-z0-9_-]{27}")
                    // share_mid must match the 27-character pattern; otherwise a toast is shown
                    // and the body returns null instead of a share.
                    if (!pattern.matcher(mid).matches()) {
                        Toasts.show(Localizer.format("This share no longer contains an available file."))
                        return null
                    }
                    FilePathUtilsKt.validateFileName(name)
                    val client = RpcClient.instance
                    val paths = listOf("", "mm://" + mid + ":last/" + name)
                    third = null
                    // third is cleared and the share saved in first, since label 3 restores only
                    // the share.
                    first = share
                    label = 3
                    stat = suspend { client.callWebApi(origin, "FilesStat", paths) }.startCoroutineUninterceptedOrReturn(this)
                    if (stat == suspended) return suspended
                }
                // A stat result that is not a JSONObject leaves hash empty, so the share is
                // returned without content_id.
                val statJson = if (stat is JSONObject) stat else null
                var found: String? = null
                if (statJson != null) {
                    // Hash is read first, with lowercase hash as the default when it is absent.
                    found = statJson.optString("Hash", statJson.optString("hash"))
                }
                if (found != null) {
                    hash = found
                }
                if (hash.isNotBlank()) {
                    share.put("content_id", hash)
                }
                return share
            }
            // Case 6 runs in submitCaptureRequest.
            6 -> return submitCaptureRequest(result)
            else -> {
                // Case 7 body: waits until the control's camera is active, takes the control's
                // lock, then submits every queued request to that camera and watches each
                // Deferred. It ends at once if the control has no camera or the camera never
                // becomes active.
                var control = captured as CaptureRequestControl
                val resumed = label.toInt()
                val lock: LockHandle
                // Label 3 resumes after submit; the Deferred gets its handler before the loop
                // continues, and a failure here releases the lock.
                if (resumed == 3) {
                    val owner = fifth as CaptureRequestControl
                    val camera = fourth as CameraHandle
                    control = third as CaptureRequestControl
                    lock = second as LockHandle
                    try {
                        ResultChecks.throwOnFailure(result)
                        val pending = result as Deferred<*>
                        val handler = SubmitCompletionHandler(owner, pending, null, camera)
                        pending.invokeOnCompletion(handler)
                    } catch (e: Throwable) {
                        lock.release(null)
                        throw e
                    }
                } else if (resumed == 2) {
                    // Label 2 resumes right after the lock was acquired.
                    control = third as CaptureRequestControl
                    lock = second as LockHandle
                    ResultChecks.throwOnFailure(result)
                } else {
                    val camera: CameraHandle
                    val ready: Any?
                    if (resumed == 1) {
                        camera = first as CameraHandle
                        ResultChecks.throwOnFailure(result)
                        ready = result
                    } else if (resumed == 0) {
                        ResultChecks.throwOnFailure(result)
                        // Without a camera there is nothing to send, so the body finishes before
                        // taking the lock.
                        camera = control.camera ?: return done
                        first = camera
                        label = 1
                        ready = camera.awaitActive(this)
                        if (ready == suspended) return suspended
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A false result from awaitActive ends the body without touching the queue.
                    if (!(ready as Boolean)) {
                        return done
                    }
                    val controlLock = control.lock
                    // camera stays in first across every later suspension, which is why the loop
                    // reads the active camera from first.
                    first = camera
                    second = controlLock
                    third = control
                    label = 2
                    if (controlLock.acquire(this) == suspended) return suspended
                    lock = controlLock
                }
                try {
                    // Queued requests are polled and submitted to the camera until the queue is empty.
                    while (!control.pendingRequests.isEmpty()) {
                        val request = control.pendingRequests.poll()
                        val activeCamera = first as CameraHandle
                        // The lock and control are saved in second and third because label 3
                        // restores them; fourth and fifth carry the handler's camera and owner.
                        second = lock
                        third = control
                        fourth = activeCamera
                        fifth = control
                        label = 3
                        val submitted = control.submit(request, activeCamera, this)
                        if (submitted == suspended) return suspended
                        val pending = submitted as Deferred<*>
                        // Each submitted request's Deferred gets a completion handler built from
                        // the control and camera it was sent with.
                        pending.invokeOnCompletion(SubmitCompletionHandler(control, pending, null, activeCamera))
                    }
                } catch (e: Throwable) {
                    // Any failure while draining releases the lock before rethrowing, so the
                    // queue's lock is not left held.
                    lock.release(null)
                    throw e
                }
                lock.release(null)
                return done
            }
        }
    }

    /**
     * Case 5 layout: account in second, link state in fourth, token state in fifth, password state
     * in sixth.
     */
    constructor(
        account: AccountState,
        linkState: MutableStateHolder,
        tokenState: MutableStateHolder,
        passwordState: MutableStateHolder,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        caseIndex = 5
        second = account
        fourth = linkState
        fifth = tokenState
        sixth = passwordState
    }

    /**
     * Case 1 layout: guard in fifth, action in sixth; fourth gets the scope later in create.
     */
    constructor(guard: MutationGuard, action: SuspendFunction, completion: CoroutineContinuation?) : super(2, completion) {
        caseIndex = 1
        fifth = guard
        sixth = action
    }

    /**
     * Case 2 layout: manager in second, method in third, payload in fourth, account in fifth,
     * entry in sixth.
     */
    constructor(
        manager: SearchStateHolder,
        account: Account,
        method: String,
        entry: DriveEntry,
        payload: String,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        caseIndex = 2
        second = manager
        fifth = account
        third = method
        sixth = entry
        fourth = payload
    }

    /**
     * Case 4 layout: source in second, loading, error and query states in third to fifth, list
     * state in sixth.
     */
    constructor(
        source: ListSource,
        loadingState: MutableStateHolder,
        errorState: MutableStateHolder,
        queryState: MutableStateHolder,
        listState: MutableStateHolder,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        caseIndex = 4
        second = source
        third = loadingState
        fourth = errorState
        fifth = queryState
        sixth = listState
    }

    /**
     * Case 7 stores only the control, in sixth.
     */
    constructor(control: CaptureRequestControl, completion: CoroutineContinuation?) : super(2, completion) {
        caseIndex = 7
        sixth = control
    }

    /**
     * Case 6 layout: control in fifth and the camera to compare against in sixth.
     */
    constructor(
        control: CaptureRequestControl,
        camera: CameraHandle,
        request: CaptureRequest?,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        caseIndex = 6
        fifth = control
        sixth = camera
    }

    /**
     * Case 0 layout: identity reference in second, method in third, request id in fourth, callback
     * in fifth, client in sixth.
     */
    constructor(
        method: String,
        identity: Ref.ObjectRef<Any?>,
        callback: TwoArgCallable,
        client: ApiClient,
        requestId: String,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        caseIndex = 0
        third = method
        second = identity
        fifth = callback
        sixth = client
        fourth = requestId
    }
}
