/*
 * Runs one of six suspend bodies chosen by `$id`, each reading its inputs from first and second
 * and keeping its resume point in label. Case 0 waits a frame, then collects a state source. Case
 * 1 cancels an earlier job, then blinks an alpha value. Case 2 animates press events taken from a
 * channel. Case 3 saves files shared through an Intent. Case 4 joins a job, then runs a follow-up
 * task. Case 5 pauses briefly, then drops a pending entry. invoke runs a fresh copy built by
 * create, not the receiver.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import uk.melvivia.lifedrive.platform.ShareReceiverActivity

/** Suspend lambda whose body is picked by [`$id`]; case 3 saves the files shared with the app. */
class ShareIntentCoroutine(
    @JvmField var first: Any?,
    @JvmField val second: Any?,
    continuation: Continuation<Unit>?,
    @JvmField val `$id`: Byte,
) : SuspendLambdaBase(2, continuation), Function2<CoroutineScope, Continuation<Unit>?, Any?> {

    /** Resume point of the state machine. */
    @JvmField var label: Byte = 0

    /**
     * Builds case 2 with first left null; create later fills first with the scope passed to
     * invoke, and the body reads its scope from there.
     */
    constructor(indicator: PressIndicator, continuation: Continuation<Unit>?) : this(null, indicator, continuation, 2)

    /**
     * Each case casts first and second back to the types its body expects, so an instance built
     * with the wrong pair for its id fails here with a ClassCastException.
     */
    override fun create(continuation: Continuation<*>?, value: Any?): Continuation<*> = when (`$id`.toInt()) {
        0    -> ShareIntentCoroutine(first as StateHolder, second as StateCallback, continuation as Continuation<Unit>?, 0)
        1    -> ShareIntentCoroutine(first as Job?, second as BlinkState, continuation as Continuation<Unit>?, 1)
        2    -> {
            val next = ShareIntentCoroutine(second as PressIndicator, continuation as Continuation<Unit>?)
            // For case 2, value is the CoroutineScope that invoke passes to create.
            next.first = value
            next
        }
        3    -> ShareIntentCoroutine(first as ShareReceiverActivity, second as Intent, continuation as Continuation<Unit>?, 3)
        4    -> ShareIntentCoroutine(first as Job, second as FollowUpTask, continuation as Continuation<Unit>?, 4)
        else -> ShareIntentCoroutine(first as String, second as PendingEntry, continuation as Continuation<Unit>?, 5)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>?): Any? = when (`$id`.toInt()) {
        // The blinking body never completes normally.
        1    -> {
            (create(continuation, scope) as ShareIntentCoroutine).invokeSuspend(Unit)
            // Whatever invokeSuspend returned is dropped, so the caller always sees a suspension.
            CoroutineState.COROUTINE_SUSPENDED
        }
        else -> (create(continuation, scope) as ShareIntentCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (`$id`.toInt()) {
            0 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Wait for the next frame before collecting.
                        val frameAction = FrameAction(9)
                        label = 1
                        // On resume, label 1 falls through to the collection below.
                        if (FrameClocks.of(context).awaitFrame(FrameListener(frameAction, 1), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        Unreachable.fail()
                        return null
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null source ends the body with Unit and nothing is collected.
                val source = (first as StateHolder).stateSource() ?: return Unit
                val collector = StateCollector(second as StateCallback, 0)
                // The result of collect is ignored and a suspension is always reported; a resume
                // at label 2 goes to Unreachable.fail.
                label = 2
                MutableStateSource.collect(source as MutableStateSource, collector, this)
                return suspended
            }
            1 -> {
                val blink = second as BlinkState
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = label.toInt()
                // On first entry an earlier blink job, if one was passed in, is cancelled and
                // awaited before alpha is touched.
                if (step == 0) {
                    ResultChecks.throwOnFailure(result)
                    val job = first as Job?
                    if (job != null) {
                        label = 1
                        if (Jobs.cancelAndJoin(job, this) === suspended) return suspended
                    }
                } else if (step == 1) {
                    ResultChecks.throwOnFailure(result)
                } else if (step !in 2..4) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    when (step) {
                        0, 1 -> {
                            blink.alpha.setValue(1.0F)
                            // Not blinking: stay visible until cancelled.
                            if (!blink.blinking) {
                                label = 2
                                Delays.awaitCancellation(this)
                                return suspended
                            }
                        }
                        // A resume after awaitCancellation is only accepted when result carries a
                        // failure, which throwOnFailure rethrows; otherwise a
                        // NothingValueException is raised.
                        2 -> {
                            ResultChecks.throwOnFailure(result)
                            throw NothingValueException()
                        }
                        // Resume after the 500 ms invisible phase: alpha goes back to 1, then the
                        // visible phase delay runs below.
                        4 -> {
                            ResultChecks.throwOnFailure(result)
                            blink.alpha.setValue(1.0F)
                        }
                    }
                    // A resume at step 3 has already finished a visible phase and goes straight
                    // into the loop; every other path first waits 500 ms with alpha at 1.
                    if (step == 3) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        label = 3
                        if (Delays.delay(500L, this) === suspended) return suspended
                    }
                    // Example: alpha shows 1 for 500 ms, 0 for 500 ms, 1 for 500 ms and so on, a
                    // one second cycle that runs until an exception such as cancellation ends it.
                    while (true) {
                        blink.alpha.setValue(0.0F)
                        label = 4
                        if (Delays.delay(500L, this) === suspended) return suspended
                        blink.alpha.setValue(1.0F)
                        label = 3
                        if (Delays.delay(500L, this) === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    // Any exit, cancellation included, leaves alpha at 0 before the exception
                    // propagates.
                    blink.alpha.setValue(0.0F)
                    throw e
                }
            }
            2 -> {
                val indicator = second as PressIndicator
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = label.toInt()
                if (step !in 0..2) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (step == 0) ResultChecks.throwOnFailure(result)
                val scope = first as CoroutineScope
                try {
                    if (step != 0) ResultChecks.throwOnFailure(result)
                    var event = result
                    // A resume at step 1 already carries the received event in result, so receive
                    // is skipped once; steps 0 and 2 need a fresh event.
                    var needsEvent = step != 1
                    // Animate each received event while the scope stays active.
                    while (true) {
                        if (needsEvent) {
                            // The loop ends normally only once the scope's context is no longer
                            // active, and activeJob is then cleared below.
                            if (!Jobs.isActive(scope.coroutineContext)) break
                            // Stored again before each suspension because a resume reads the scope
                            // back from first.
                            first = scope
                            label = 1
                            event = indicator.events.receive(this)
                            // When no event is ready the body suspends here, and the event arrives
                            // later as result at step 1.
                            if (event === suspended) return suspended
                        }
                        val pressEvent = event as PressEvent
                        // Radius 6 and stroke 1 are converted through the indicator's density
                        // before each animation, so a density change takes effect on the next
                        // event.
                        val radiusPx = indicator.density.toPx(6.0F)
                        val strokePx = indicator.density.toPx(1.0F)
                        val animatable = indicator.animatable
                        first = scope
                        label = 2
                        if (indicator.animate(animatable, pressEvent, radiusPx, strokePx, this) === suspended) {
                            return suspended
                        }
                        needsEvent = true
                    }
                } catch (e: Throwable) {
                    // Cleared on failure or cancellation too, so activeJob never outlives this
                    // body.
                    indicator.activeJob = null
                    throw e
                }
                indicator.activeJob = null
                return Unit
            }
            3 -> {
                val ctx: Activity = first as ShareReceiverActivity
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val saved: Any?
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val intent = second as Intent

                        // ---- uris(intent): gather every attachment URI Android handed over ----
                        val uris: List<Uri> = run {
                            // ACTION_SEND_MULTIPLE reads a list of stream URIs, ACTION_SEND a
                            // single one, and any other action yields none.
                            val extracted: List<Uri> = when (intent.action) {
                                Intent.ACTION_SEND_MULTIPLE ->
                                    intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM).orEmpty()
                                Intent.ACTION_SEND ->
                                    @Suppress("DEPRECATION")
                                    listOfNotNull(intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri)
                                else -> emptyList()
                            }
                            // clipData is the fallback when the stream extras give nothing.
                            val clip = intent.clipData
                            val fromClip = if (clip != null) {
                                (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
                            } else emptyList()
                            // Example: an ACTION_SEND with no EXTRA_STREAM but two clip items
                            // yields those two URIs; when both are empty, intent.data is tried
                            // last.
                            if (extracted.isEmpty()) fromClip else extracted
                        }.ifEmpty { listOfNotNull(intent.data) }

                        // Returns a message for the user instead of a count when no URI was found.
                        if (uris.isEmpty()) return StringResources.format(
                            "Nothing to save. LifeDrive receives files, not text or links.",
                        )

                        /* ---- host identity ---------------------------------------------------------------- */
                        val host: String = run {
                            // The sender is taken first from the activity referrer's host, then
                            // from the EXTRA_REFERRER URI's host, then from the calling package;
                            // if all are null the host is empty.
                            ctx.referrer?.host ?: run {
                                @Suppress("DEPRECATION")
                                val ext = ctx.intent.getParcelableExtra<Parcelable>(Intent.EXTRA_REFERRER) as? Uri
                                ext?.host ?: ctx.callingPackage
                            }
                        }.orEmpty()

                        // Example: an unmapped host com.example.app gives /Shared/app, a host in
                        // hostFolders gives /Shared/ plus its mapped name, and an empty host gives
                        // /Shared.
                        val folder = if (host.isEmpty()) "/Shared" else ShareReceiverActivity.hostFolders[host]?.let { "/Shared/$it" } ?: run {
                            // A host with no dot is kept whole, since substringAfterLast returns
                            // the full string when the delimiter is absent.
                            val fallback = host.substringAfterLast('.')
                            if (fallback.isNotEmpty()) "/Shared/$fallback" else "/Shared"
                        }

                        /* ---- save: active account -> upload queue; none -> stored on the device ---------- */
                        val store = AccountStore(ctx)
                        // Finding credentials under the key active selects the upload queue;
                        // without them the files are stored on the device.
                        val creds = store.find("active")
                        if (creds != null) {
                            try {
                                label = 2
                                // If uploadAll finishes without suspending, the body returns null;
                                // an Exception it throws becomes the error message; on suspension
                                // the outcome arrives at label 2.
                                if (UploadQueue.uploadAll(ctx, creds, uris, folder, this) !== suspended) return null
                            } catch (e: Exception) {
                                return StringResources.format("LifeDrive could not save the shared file. {0}", e.message ?: "")
                            }
                            return suspended
                        }

                        // No active account: save the files on the device; they upload once paired.
                        label = 1
                        // FileUploadCoroutine runs on the IO dispatcher, and its result is used
                        // below as the number of files saved.
                        saved = Coroutines.withContext(Dispatchers.IO, FileUploadCoroutine(ctx, uris, folder, null, 7), this)
                        if (saved === suspended) return suspended
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        // The count saved on the IO dispatcher arrives here as result.
                        saved = result
                    }
                    2 -> {
                        try {
                            // Resume after uploadAll: success gives null, and a failure carried in
                            // result becomes the same error message as a direct throw.
                            ResultChecks.throwOnFailure(result)
                            return null
                        } catch (e: Exception) {
                            return StringResources.format("LifeDrive could not save the shared file. {0}", e.message ?: "")
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Example: 3 gives "Saved 3 files.", 1 gives "Saved 1 file." with no plural s, and
                // 0 or less gives the could-not-read message.
                val n = (saved as Number).toInt()
                return (if (n > 0)
                    StringResources.format("Saved {0} file{1}. It uploads once LifeDrive is paired.", n, if (n != 1) "s" else "")
                else
                    StringResources.format("The shared file could not be read."))
            }
            4 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val job = first as Job
                        label = 1
                        // The follow-up task only starts after Jobs.join returns; a resume at
                        // label 1 continues straight to the task.
                        if (Jobs.join(job, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val task = second as FollowUpTask
                label = 2
                // A resume at label 2 means the task has finished, and the body then returns Unit.
                if (task.execute(this) === suspended) return suspended
                return Unit
            }
            else -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        // The entry stays registered for 40 ms before it can be removed.
                        if (Delays.delay(40L, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val key = first as String
                val entry = second as PendingEntry
                label = 2
                val entries = PendingEntries.entries
                // Only release the entry if it is still the one registered under the key.
                val removed = synchronized(entries) {
                    // Identity check: if the key was registered again with another entry during
                    // the pause, that newer entry is left in place and nothing is released.
                    if (entries[key] !== entry) {
                        false
                    } else {
                        entries.remove(key)
                        true
                    }
                }
                // release runs outside the lock and only for the entry this call removed, so the
                // map is not held while it suspends.
                if (removed && PendingEntries.release(entry, this) === suspended) return suspended
                return Unit
            }
        }
    }
}
