/*
 * Runs one of twenty-six suspendable bodies, each picked by caseIndex, that cover drag and
 * transform gestures, animations, account and node requests, database queries, downloads, previews
 * and host probing. A constructor stores the captured values in the four slots. invoke calls
 * create to copy them into a fresh instance, which in some cases also takes the call's value as
 * receiver, and then runs invokeSuspend with Unit. On a first run a body reads its slots, sets
 * started and starts one suspending call with the instance itself as continuation. If that call
 * suspends, the resumed result comes back through invokeSuspend and the started branch picks it
 * up. verifyHost in the companion is a separate state machine that keeps its progress in a
 * HostCheckContinuation frame instead of in these slots.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import org.json.JSONObject
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.function.Consumer
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange
import kotlin.coroutines.Continuation
import unnamed.Database.Filter
import unnamed.Database.Options
import unnamed.Database.QueryImpl
import unnamed.DriveSession.Direction
import unnamed.DriveSession.FileLister
import unnamed.Seeker.PendingSeek
import unnamed.TransformSource.Move
import unnamed.TransformSource.Stop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each instance runs one of twenty-six suspendable bodies, chosen by caseIndex. The four fields
 * receiver, extra, state and payload hold the captured inputs, and some bodies reuse them to keep
 * locals across a suspension. The started flag tells a first run apart from a resume.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineTask2 : SuspendLambdaBase, SuspendFunction2, AsyncBlock {
    /**
     * Stays false until a body is about to start its suspending call. When invokeSuspend is
     * entered again with it true, the argument is that call's result and not the initial Unit.
     */
    var started: Boolean = false
    /**
     * Picks the branch in both create and invokeSuspend. Values 0 to 24 have their own branches,
     * and any other value runs the transfer body that create rebuilds as index 25.
     */
    val caseIndex: Byte
    /**
     * Every constructor sets it, and it is the only slot that no body reassigns.
     */
    val payload: Any?
    var state: Any? = null
    /**
     * Loop and multi-step bodies also reuse this slot to carry a Ref cell or a ValueScope across a
     * suspension.
     */
    var extra: Any? = null
    /**
     * For the cases where create assigns task.receiver, this holds the value passed to invoke,
     * such as a scope, a callback or a SharingCommand. Several bodies clear it or overwrite it
     * before suspending.
     */
    var receiver: Any? = null

    /**
     * Unlike the other four-value constructor, this one takes the database first and completion
     * second. It still fills receiver, extra, state and payload in that order.
     */
    constructor(database: Database?, completion: TaskContinuation?, extra: Any?, state: Any?, payload: Any?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        // create uses this constructor only for cases 6 and 7, so receiver always holds a Database
        // there.
        this.receiver = database
        this.extra = extra
        this.state = state
        this.payload = payload
    }

    /**
     * Used only by create for case 19. The probing scope arrives later as receiver, and the
     * resolver sits in payload.
     */
    constructor(host: NodeRouteResolver, completion: TaskContinuation?) : super(2, completion) {
        this.caseIndex = 19
        this.payload = host
    }

    /**
     * With two values, they go to state and payload. With three (below), they go to extra, state
     * and payload. With four, they go to receiver, extra, state and payload. The casts in create
     * depend on this order.
     */
    constructor(a: Any?, b: Any?, completion: TaskContinuation?, caseIndex: Byte) : super(2, completion) {
        // Cases 9, 14, 22, 23 and 24 use this two-value form, so receiver and extra stay null
        // until create or the body fills them.
        this.caseIndex = caseIndex
        this.state = a
        this.payload = b
    }

    /**
     * Cases 0, 10 to 13, 15, 17, 18 and 20 use this form. receiver starts null, and create assigns
     * it afterwards for every one of them except 17.
     */
    constructor(a: Any?, b: Any?, c: Any?, completion: TaskContinuation?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.extra = a
        this.state = b
        this.payload = c
    }

    /**
     * Cases 1 to 5, 8, 16, 21 and 25 use the four-value form. create passes their receiver
     * straight through and does not use the invoke value.
     */
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, completion: TaskContinuation?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = a
        this.extra = b
        this.state = c
        this.payload = d
    }

    /**
     * Body of case 24. It repeatedly takes the event held in the shared cell and forwards a Move's
     * zoom, pan, rotation and centroid to the TransformHandler held by the scope's handlerRef. It
     * then waits on TransformSource.events for the next event. A Stop ends the loop with Unit. Any
     * other event type is skipped, but the loop still waits for the next one. For example, a cell
     * holding a Move followed by a Stop from the channel gives one onTransform call and then Unit.
     */
    private fun pumpOverlay(o: Any?): Any? {
        // The cell comes in through state and holds the first event to handle, so the loop starts
        // by handling it before receiving anything.
        val cell = this.state as Ref.ObjectRef<Any?>
        val pointerScope: TransformScope
        if (this.started) {
            if (!this.started) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume, extra is the same cell that was saved before suspending, so writing the
            // received event there is exactly what the loop reads next.
            val target = this.extra as Ref.ObjectRef<Any?>
            pointerScope = this.receiver as TransformScope
            Checks.unwrap(o)
            target.element = o
        } else {
            Checks.unwrap(o)
            pointerScope = this.receiver as TransformScope
        }
        while (true) {
            val event = cell.element
            // Returning here leaves no receive pending, so later events stay in the channel for
            // whoever reads it next.
            if (event is Stop) {
                return Unit
            }
            val move = event as? Move
            if (move != null) {
                (pointerScope.handlerRef.value as TransformHandler).onTransform(move.zoom, Offset(move.pan), move.rotation, Offset(move.centroid))
            }
            val events = (this.payload as TransformSource).events
            // Locals do not survive a suspension, so the scope and the cell are parked in the
            // slots that the resume branch reads back.
            this.receiver = pointerScope
            this.extra = cell
            this.started = true
            // If the channel already has an element, the receive returns it without suspending,
            // and the loop handles it straight away in the same call.
            val next = suspend { events.receive() }.startCoroutineUninterceptedOrReturn(this)
            val suspended = COROUTINE_SUSPENDED
            if (next === suspended) {
                return suspended
            }
            cell.element = next
        }
    }

    /**
     * Body of case 19. It probes candidate addresses concurrently and returns the first one any
     * probe reports. Each ChannelTask and RequestTask sends into the same channel. JoinTask gets
     * the full job list and the channel. The first value received wins, and after it every probe
     * and the waiter are cancelled. If the channel yields no value, getOrThrow throws instead of
     * returning.
     */
    private fun firstReachableUrl(o: Any?): Any? {
        val resolver = this.payload as NodeRouteResolver
        val waiter: Job
        val jobs: ArrayList<*>
        val received: Any?
        if (this.started) {
            if (!this.started) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            waiter = this.state as Job
            jobs = this.extra as ArrayList<*>
            Checks.unwrap(o)
            received = o
        } else {
            Checks.unwrap(o)
            val scope = this.receiver as CoroutineScope
            // A capacity of Int.MAX_VALUE is an unlimited channel, so probes that finish after the
            // winner never suspend on send.
            val channel = Channel<Any?>(Int.MAX_VALUE)
            val created = ArrayList<Any?>()
            val saved = resolver.prefs.getString(resolver.prefKey, null)
            val fallback = resolver.defaultValue
            // The saved address and the default are deduplicated and null-filtered, and the
            // default is kept only when RouteLock.accepts it. For example, a saved "a" and an
            // accepted default "a" launch one probe. A rejected default with no saved value
            // launches none.
            for (url in listOf(saved, if (!RouteLock.accepts(fallback)) null else fallback).filterNotNull().distinct()) {
                created.add(scope.launch(block = ChannelTask(url, resolver, channel, 5)))
            }
            for (url in listOf("http://primary.example", "http://secondary.example") as List<String>) {
                created.add(scope.launch(block = RequestTask(url, resolver, channel)))
            }
            // The waiter is launched after the list is complete, so it sees every probe job.
            waiter = scope.launch(block = JoinTask(created, channel))
            jobs = created
            // The scope is not needed after the receive, so it is dropped. The job list and the
            // waiter are kept in extra and state for the resume branch.
            this.receiver = null
            this.extra = created
            this.state = waiter
            this.started = true
            received = suspend { channel.receiveCatching() }.startCoroutineUninterceptedOrReturn(this)
            val suspended = COROUTINE_SUSPENDED
            if (received === suspended) {
                return suspended
            }
        }
        // getOrThrow throws when the channel closed or failed without delivering a value. In that
        // case the cancellation loop below does not run.
        val url = (received as ChannelResult<Any?>).getOrThrow() as String?
        val size = jobs.size
        // Every probe is cancelled, finished or not. Cancelling a job that has already completed
        // has no effect.
        var i = 0
        while (i < size) {
            val job = jobs[i]
            i++
            (job as Job).cancel(null)
        }
        waiter.cancel(null)
        return url
    }

    /**
     * Body of case 20. It animates an Offset from the origin to the point that config.resolve
     * returns for the FileLister at Direction.START, using the spec from state. DragUpdater
     * receives each frame together with the shared lastPosition cell. Nothing runs after the
     * animation, so a resume returns Unit straight away.
     */
    private fun startDownload(o: Any?): Any? {
        if (this.started) {
            if (!this.started) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Checks.unwrap(o)
        } else {
            Checks.unwrap(o)
            val pointerScope = this.receiver as TransformScope
            // The cell starts at 0L, the same packed value as the Offset(0L) origin on the next
            // lines, so the updater's first frame is measured against the animation's start.
            val lastPosition = Ref.LongRef()
            lastPosition.element = 0L
            val origin = Offset(0L)
            val animation = Animatable<Any?, AnimationVector>(origin, null)
            val target = Offset((this.extra as DriveSession).config.resolve(this.payload as FileLister, Direction.START))
            val spec = this.state as AnimationSpec<Any?>
            val updater = DragUpdater(pointerScope, lastPosition)
            this.started = true
            val suspended = COROUTINE_SUSPENDED
            // started is set before the call, so if animateTo suspends, the resume skips the setup
            // and returns Unit.
            if (suspend { animation.animateTo(target, spec, null, updater) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Body of case 21. It asks a ClassifierTask, run on the owner's scope context, for a new range
     * for the current text and selection. If the answer differs from the current range and the
     * text object is still the one that was classified, it replaces the registry's selection with
     * a single selection built from that range. With no scope, empty text or a collapsed range,
     * nothing changes.
     */
    private fun updateSelection(o: Any?): Any? {
        val rangeCell = this.state as Ref.ObjectRef<Any?>
        val textCell = this.extra as Ref.ObjectRef<Any?>
        val entryId = this.payload as Ref.LongRef
        val classifier = this.receiver as SelectionOwner
        // The registry is read from the owner on every entry, including resumes, because the slots
        // keep the owner and not the registry.
        val registry = classifier.result
        val range: TextRange?
        if (this.started) {
            if (!this.started) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Checks.unwrap(o)
            range = o as TextRange?
        } else {
            Checks.unwrap(o)
            val scope = classifier.scope
            if (scope == null) {
                range = null
            } else {
                val text = textCell.element as CharSequence
                val packed = (rangeCell.element as TextRange).packedValue
                this.started = true
                // Empty text or a collapsed range skips the classifier without suspending, and
                // classified is null. For example, TextRange(4, 4) is collapsed and leaves the
                // selection untouched.
                val classified: Any? = if (text.length == 0 || TextRange(packed).collapsed) {
                    null
                } else {
                    val request = ClassifyRequest(TextRange(packed), null, scope, text)
                    val task = ClassifierTask(scope, request)
                    suspend { withContext(scope.scope, task) }.startCoroutineUninterceptedOrReturn(this)
                }
                val suspended = COROUTINE_SUSPENDED
                if (classified === suspended) {
                    return suspended
                }
                range = classified as TextRange?
            }
        }
        if (range != null) {
            val packed = range.packedValue
            // A result equal to the current range would write the same selection again, so it is
            // ignored.
            if (TextRange(packed) != rangeCell.element) {
                val entry = registry.map.get(entryId.element) as SelectionOwner.Selectable?
                if (entry != null && entry.id === textCell.element) {
                    val layout = entry.items.first() as SelectionOwner.Layout?
                    if (layout != null) {
                        // The packed range holds the start in the high 32 bits and the end in the low 32 bits.
                        val start = (packed shr 32).toInt()
                        val end = (packed and 0xffffffffL).toInt()
                        // For example, a packed value with 3 in the high half and 7 in the low
                        // half gives anchors at offsets 3 and 7, each with the layout's direction
                        // at that offset and the same entry id.
                        val startCell = SelectionOwner.Anchor(layout.directionAt(start), start, entryId.element)
                        val key = entryId.element
                        val selection = SelectionOwner.Selection(startCell, SelectionOwner.Anchor(layout.directionAt(end), end, key), false)
                        // A fresh map with one key replaces the whole selection state, so
                        // selections on any other entry are cleared.
                        val selections = LinkedHashMap<Long, Any?>()
                        selections.put(key, selection)
                        registry.selection.setValue(selections)
                        classifier.classifier.add(selection)
                        // Clearing pending after the selection is pushed to the classifier list
                        // means no earlier pending request remains.
                        classifier.pending = null
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Body of case 22. For a non-folder item whose media type starts with "image/", it runs
     * ThumbnailLoader2 on Dispatchers.IO and stores the result in the ValueScope. Any Exception
     * other than cancellation ends the body with Unit and leaves the scope unchanged.
     * CancellationException is rethrown so that cancelling the caller still stops it.
     */
    private fun loadImagePreview(o: Any?): Any? {
        val item = this.state as DriveObject
        val unit = Unit
        val scope: ValueScope
        val loaded: Any?
        if (this.started) {
            if (!this.started) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            scope = this.extra as ValueScope
            try {
                Checks.unwrap(o)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return unit
            }
            loaded = o
        } else {
            Checks.unwrap(o)
            scope = this.receiver as ValueScope
            // The prefix check is case-sensitive because ignoreCase is false, so a type such as
            // "Image/png" is skipped.
            if (item.isFolder() || !item.getMediaType().startsWith("image/", false)) {
                return unit
            }
            loaded = try {
                val task = ThumbnailLoader2(this.payload as SharedPreviewCache, item, 0)
                // The scope is moved from receiver to extra, the slot the resume branch reads
                // from.
                this.receiver = null
                this.extra = scope
                this.started = true
                suspend { withContext(Dispatchers.IO) { task(this) } }.startCoroutineUninterceptedOrReturn(this)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return unit
            }
            val suspended = COROUTINE_SUSPENDED
            if (loaded === suspended) {
                return suspended
            }
        }
        // Setting the value sits under the same guard, so a failing setValue is also swallowed
        // rather than reported.
        try {
            scope.setValue(loaded)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return unit
        }
        return unit
    }

    /**
     * Body of case 23. It applies each PendingSeek that appears in the shared cell by calling seek
     * on the scope with the seek's target, 0L and its position, and then waits on Seeker.updates
     * for the next value. The first value that is not a PendingSeek, null included, ends the loop
     * with Unit.
     */
    private fun applyPendingSeeks(o: Any?): Any? {
        val cell = this.state as Ref.ObjectRef<Any?>
        val pointerScope: Seeker.Scope
        if (this.started) {
            if (!this.started) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // extra is the same cell as state, saved before suspending, so the received value
            // becomes the next one the loop checks.
            val target = this.extra as Ref.ObjectRef<Any?>
            pointerScope = this.receiver as Seeker.Scope
            Checks.unwrap(o)
            target.element = o
        } else {
            Checks.unwrap(o)
            pointerScope = this.receiver as Seeker.Scope
        }
        while (true) {
            val pending = cell.element
            if (pending !is PendingSeek) {
                return Unit
            }
            pointerScope.seek(pending.target, 0L, pending.position)
            val updates = (this.payload as Seeker).updates
            // The scope and the cell are parked in the slots because locals are lost across the
            // receive.
            this.receiver = pointerScope
            this.extra = cell
            this.started = true
            val next = suspend { updates.receive() }.startCoroutineUninterceptedOrReturn(this)
            val suspended = COROUTINE_SUSPENDED
            if (next === suspended) {
                return suspended
            }
            cell.element = next
        }
    }

    /**
     * a0 is the value handed to create and a1 is the completion. Each call runs on a fresh copy,
     * so this instance's started flag and slots are never reused. For caseIndex 0 the caller
     * always gets COROUTINE_SUSPENDED, whatever invokeSuspend returned.
     */
    override operator fun invoke(a0: Any?, a1: Any?): Any? {
        val result = (create(a1 as TaskContinuation?, a0) as CoroutineTask2).invokeSuspend(Unit)
        if (caseIndex == 0.toByte()) {
            return COROUTINE_SUSPENDED
        }
        return result
    }

    /**
     * Copies the captured slots into a new instance with the same caseIndex. Only the cases that
     * assign task.receiver keep the value argument. The others drop it, and case 1 passes its old
     * receiver through in its place.
     */
    override fun create(completion: TaskContinuation?, value: Any?): TaskContinuation {
        // The casts below follow the slot order that each constructor fills, so a body reads back
        // exactly the types it was built with.
        val payload = this.payload
        when (caseIndex.toInt()) {
            0 -> {
                val task = CoroutineTask2(extra as Callback, state as ApplyTarget, payload as Interaction, completion, 0)
                task.receiver = value
                return task
            }
            // Case 1 passes its old receiver, the animation target, straight through and drops the
            // invoke value.
            1 -> return CoroutineTask2(receiver, extra as Animatable<Any?, AnimationVector>, state as MutableState, payload as MutableState, completion, 1)
            2 -> return CoroutineTask2(receiver as Account, extra as AccountState, state as String, payload as Map<*, *>, completion, 2)
            3 -> return CoroutineTask2(receiver as AccountState, extra as String, state as String, payload as String, completion, 3)
            4 -> return CoroutineTask2(receiver as Account, extra as AccountState, state as String, payload as String, completion, 4)
            5 -> return CoroutineTask2(receiver as ScrollCaptureHandler, extra as ScrollCaptureSession, state as Rect, payload as Consumer<*>, completion, 5)
            // Cases 6 and 7 use the database-first constructor, so the Database goes back into
            // receiver and the other three values into extra, state and payload.
            6 -> return CoroutineTask2(receiver as Database, completion, extra as Map<*, *>, state as Filter, payload as Options, 6)
            7 -> return CoroutineTask2(receiver as Database, completion, extra as List<*>, state as List<*>, payload as List<*>, 7)
            8 -> return CoroutineTask2(receiver as Context, extra as String, state as String, payload as BroadcastReceiver.PendingResult, completion, 8)
            9 -> {
                val task = CoroutineTask2(state as Ref.ObjectRef<Any?>, payload as DraggableNode, completion, 9)
                task.receiver = value
                return task
            }
            10 -> {
                // For case 10, extra holds another CoroutineTask2 that the body later invokes with
                // a DragCallback.
                val task = CoroutineTask2(extra as CoroutineTask2, state as DraggableNode, payload as Axis, completion, 10)
                task.receiver = value
                return task
            }
            11 -> {
                val task = CoroutineTask2(extra as DraggableNode, state as DragStopped, payload as Axis, completion, 11)
                task.receiver = value
                return task
            }
            12 -> {
                val task = CoroutineTask2(extra as NodeStorageClient, state as String, payload as JSONObject, completion, 12)
                task.receiver = value
                return task
            }
            13 -> {
                // Case 13 leaves the payload uncast because it can be NO_VALUE or any value to
                // emit.
                val task = CoroutineTask2(extra as Flow<Any?>, state as MutableSharedFlow<Any?>, this.payload, completion, 13)
                task.receiver = value
                return task
            }
            14 -> {
                val task = CoroutineTask2(state as File, payload as MutableState, completion, 14)
                task.receiver = value
                return task
            }
            15 -> {
                val task = CoroutineTask2(extra as Animatable<Any?, AnimationVector>, state as SheetState, payload as MutableState, completion, 15)
                task.receiver = value
                return task
            }
            16 -> return CoroutineTask2(receiver as AccountState, extra as String, state as DriveEntry, payload as String, completion, 16)
            // Case 17 uses the three-value form and does not assign receiver, because its body
            // later uses that slot to hold a request id.
            17 -> return CoroutineTask2(extra as DriveObject, state as Context, payload as Account, completion, 17)
            18 -> {
                val task = CoroutineTask2(extra as List<*>, state as NodeRouteResolver, payload as HostCallback, completion, 18)
                task.receiver = value
                return task
            }
            19 -> {
                // This is the only case built with the resolver-only constructor. The invoke value
                // becomes the CoroutineScope that the probes launch in.
                val task = CoroutineTask2(payload as NodeRouteResolver, completion)
                task.receiver = value
                return task
            }
            20 -> {
                val task = CoroutineTask2(extra as DriveSession, state as AnimationSpec<Any?>, payload as FileLister, completion, 20)
                task.receiver = value
                return task
            }
            21 -> return CoroutineTask2(receiver as SelectionOwner, extra as Ref.ObjectRef<Any?>, state as Ref.ObjectRef<Any?>, payload as Ref.LongRef, completion, 21)
            22 -> {
                val task = CoroutineTask2(state as DriveObject, payload as SharedPreviewCache, completion, 22)
                task.receiver = value
                return task
            }
            23 -> {
                val task = CoroutineTask2(state as Ref.ObjectRef<Any?>, payload as Seeker, completion, 23)
                task.receiver = value
                return task
            }
            24 -> {
                val task = CoroutineTask2(state as Ref.ObjectRef<Any?>, payload as TransformSource, completion, 24)
                task.receiver = value
                return task
            }
            else -> return CoroutineTask2(receiver as Ref.ObjectRef<Any?>, extra as TransferManager, state as TransferManager.Registry, payload as TransferManager.Token, completion, 25)
        }
    }

    /**
     * Entered first from invoke with Unit and then once per resume with the suspended call's
     * result. Each branch splits on started to tell these apart.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        val payload = this.payload
        when (caseIndex.toInt()) {
            // Case 0 runs a ScopedTask inside coroutineScope with the ApplyScope receiver. When
            // that returns, directly or on resume, control goes to Unreachable.raise(), so this
            // branch produces no normal result.
            0 -> {
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Checks.unwrap(o)
                } else {
                    Checks.unwrap(o)
                    val scope = receiver as ApplyScope
                    val task = ScopedTask(scope, extra as Callback, state as ApplyTarget, payload as Interaction, 0)
                    started = true
                    if (suspend { coroutineScope { task(this) } }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                Unreachable.raise()
                return null
            }
            // Case 1 animates to receiver unless Equality.same reports it already equals the
            // target. The spec is read from the state MutableState when the animation starts.
            // After the animation finishes, the optional callback in payload gets the final
            // animation.value. For example, a target of 1f with receiver 1f returns Unit with no
            // animation and no callback.
            1 -> {
                val animation = extra as Animatable<Any?, AnimationVector>
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Checks.unwrap(o)
                } else {
                    Checks.unwrap(o)
                    if (Equality.same(receiver, animation.targetValue)) {
                        return unit
                    }
                    val current = extra as Animatable<Any?, AnimationVector>
                    val targetValue = receiver
                    val spec = (state as MutableState).getValue() as AnimationSpec<Any?>
                    started = true
                    if (suspend { current.animateTo(targetValue, spec) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                val callback = (payload as MutableState).getValue() as ((Any?) -> Unit)?
                if (callback != null) {
                    callback.invoke(animation.value)
                }
                return unit
            }
            // Case 2 sends an account request with the method and parameter map from the slots.
            // Whatever the client returns, directly or on resume, is this body's result unchanged.
            2 -> {
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Checks.unwrap(o)
                    return o
                }
                Checks.unwrap(o)
                val client = ApiClient(receiver as Account, (extra as AccountState).context)
                val method = state as String
                val params = payload as Map<String, Any?>
                started = true
                return suspend { client.request(method, params) }.startCoroutineUninterceptedOrReturn(this)
            }
            // Case 3 signs in with the three strings from extra, state and payload. The result is
            // returned unchanged, both directly and on resume.
            3 -> {
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Checks.unwrap(o)
                    return o
                }
                Checks.unwrap(o)
                val holder = receiver as AccountState
                val appContext = holder.context
                val first = extra as String
                val second = state as String
                val third = payload as String
                // While the node waits for approval, the match code is shown.
                val task: suspend (String) -> Unit = { code -> holder.showMessage(Localizer.text("Match code: {0}", code)) }
                started = true
                return suspend { ApiClient.signIn(appContext, first, second, third, task) }.startCoroutineUninterceptedOrReturn(this)
            }
            // Case 4 renames a device: state supplies device_id and payload supplies label for the
            // devices.rename call, whose response is the body's result.
            4 -> {
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Checks.unwrap(o)
                    return o
                }
                Checks.unwrap(o)
                val client = ApiClient(receiver as Account, (extra as AccountState).context)
                val params = mapOf(Pair("device_id", state as String), Pair("label", payload as String))
                started = true
                return suspend { client.request("devices.rename", params) }.startCoroutineUninterceptedOrReturn(this)
            }
            // Case 5 converts the Android Rect to IntBounds, asks the handler to capture for the
            // session, converts the returned bounds back to a Rect and hands it to the Consumer.
            // The consumer is not called when the capture throws.
            5 -> {
                val result: Any?
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Checks.unwrap(o)
                    result = o
                } else {
                    Checks.unwrap(o)
                    val handler = receiver as ScrollCaptureHandler
                    val session = extra as ScrollCaptureSession
                    val rect = state as Rect
                    val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    started = true
                    result = suspend { handler.onCaptureRequest(session, bounds) }.startCoroutineUninterceptedOrReturn(this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                (payload as Consumer<Any?>).accept(Bounds.toRect(result as IntBounds))
                return unit
            }
            // Case 6 builds an update query from the values map, filter and options, and returns
            // what await yields.
            6 -> {
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Checks.unwrap(o)
                    return o
                }
                Checks.unwrap(o)
                val query = (receiver as Database).dao().update(extra as Map<*, *>, state as Filter, payload as Options)
                started = true
                return suspend { query.await() }.startCoroutineUninterceptedOrReturn(this)
            }
            // Case 7 builds a batch from the three lists, and the result of awaitAll is the body's
            // result.
            7 -> {
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Checks.unwrap(o)
                    return o
                }
                Checks.unwrap(o)
                val query = (receiver as Database).dao().batch(extra as List<*>, state as List<*>, payload as List<*>)
                started = true
                return suspend { (query as QueryImpl).awaitAll() }.startCoroutineUninterceptedOrReturn(this)
            }
            // Case 8 starts a download from a broadcast. finish is called once on each way out:
            // after success, when startDownload throws before suspending, and when the resumed
            // result carries a failure.
            8 -> {
                val pendingResult = payload as BroadcastReceiver.PendingResult
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Checks.unwrap(o)
                    } catch (e: Throwable) {
                        pendingResult.finish()
                        throw e
                    }
                } else {
                    Checks.unwrap(o)
                    try {
                        val appContext = receiver as Context
                        val first = extra as String
                        val second = state as String
                        started = true
                        // While the download is suspended, finish is held back, so the broadcast
                        // stays pending until the resume reaches one of the finish calls.
                        if (DownloadStore.startDownload(appContext, first, second, true, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        pendingResult.finish()
                        throw e
                    }
                }
                pendingResult.finish()
                return unit
            }
            // Case 9 is the drag loop. It passes each DragDelta in the cell to the callback and
            // waits on the node's events channel for the next DragEvent. A DragStopped or
            // DragCancelled ends it with Unit.
            9 -> {
                val cell = state as Ref.ObjectRef<Any?>
                var callback: (Any?) -> Unit
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val target = extra as Ref.ObjectRef<Any?>
                    val saved = receiver as (Any?) -> Unit
                    Checks.unwrap(o)
                    // The resumed value is cast to DragEvent, so anything else sent on the channel
                    // fails here.
                    target.element = o as DragEvent
                    callback = saved
                } else {
                    Checks.unwrap(o)
                    callback = receiver as (Any?) -> Unit
                }
                while (true) {
                    val event = cell.element
                    if (event is DragStopped || event is DragCancelled) {
                        return unit
                    }
                    val delta = event as? DragDelta
                    if (delta != null) {
                        callback.invoke(delta)
                    }
                    val events = (payload as DraggableNode).events
                    val next: DragEvent?
                    if (events != null) {
                        // The callback and the cell are parked in receiver and extra for the
                        // resume branch to restore.
                        receiver = callback
                        extra = cell
                        started = true
                        val received = suspend { events.receive() }.startCoroutineUninterceptedOrReturn(this)
                        if (received === suspended) {
                            return suspended
                        }
                        next = received as DragEvent
                    } else {
                        next = null
                    }
                    cell.element = next
                }
            }
            // Case 10 wraps the drag scope, node and axis in a DragCallback and runs the inner
            // task from extra with that callback as its argument and this task as its
            // continuation. Whatever the inner invoke returns is either passed on as a suspension
            // or ends this body with Unit.
            10 -> {
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Checks.unwrap(o)
                } else {
                    Checks.unwrap(o)
                    val scope = receiver as DragScope
                    val inner = extra as CoroutineTask2
                    val node = state as DraggableNode
                    val axis = payload as Axis
                    val callback = DragCallback(scope, node, axis)
                    started = true
                    if (inner.invoke(callback, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Case 11 reports the stop velocity along the drag axis to the node's onDragStopped
            // handler, negated when reverseDirection is set. For example, a velocity of (0, 300)
            // on a vertical, reversed node passes -300. A horizontal node would use the x part
            // instead.
            11 -> {
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Checks.unwrap(o)
                } else {
                    Checks.unwrap(o)
                    val scope = receiver as CoroutineScope
                    val node = extra as DraggableNode
                    val handler = node.onDragStopped
                    val velocity = (state as DragStopped).velocity
                    val scaled = PackedVectors.scale(if (node.reverseDirection) -1.0f else 1.0f, velocity)
                    val axis = payload as Axis
                    val amount = if (axis == Axis.Vertical) PackedVectors.y(scaled) else PackedVectors.x(scaled)
                    started = true
                    if (suspend { handler(scope, amount) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Case 12 calls upload_abort with the upload id and the upload's scratch_mid, which
            // optString turns into an empty string when the field is absent. Every Throwable is
            // caught, so the caller gets success or failure as a Result value and never as a
            // thrown exception.
            12 -> {
                val outcome: Result<JSONObject>
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        Checks.unwrap(o)
                        Result.success(o as JSONObject)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                } else {
                    Checks.unwrap(o)
                    val client = extra as NodeStorageClient
                    val uploadId = state as String
                    val upload = payload as JSONObject
                    outcome = try {
                        val uploadIdEntry = Pair("upload_id", uploadId)
                        val params = mapOf(uploadIdEntry, Pair("scratch_mid", upload.optString("scratch_mid")))
                        receiver = null
                        started = true
                        val response = suspend { client.callNode("upload_abort", params) }.startCoroutineUninterceptedOrReturn(this)
                        if (response === suspended) {
                            return suspended
                        }
                        Result.success(response as JSONObject)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                }
                return outcome
            }
            // Case 13 reacts to one sharing command. Only the start command suspends, because
            // collect keeps forwarding upstream values into the sink until the flow completes.
            13 -> {
                val sink = state as MutableSharedFlow<Any?>
                if (started) {
                    if (started) {
                        Checks.unwrap(o)
                        return unit
                    }
                    Errors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                Checks.unwrap(o)
                val mode = receiver as SharingCommand
                val ordinal = mode.ordinal
                // Ordinal 0 (start) collects the upstream into the sink and ordinal 1 (stop) does
                // nothing. Ordinal 2 emits the payload, or resets the sink's replay cache when the
                // payload is NO_VALUE. Any other ordinal fails.
                if (ordinal == 0) {
                    val closer = extra as Flow<Any?>
                    // The command is not needed after this point, so it is dropped before the long
                    // collection.
                    receiver = null
                    started = true
                    if (suspend { closer.collect(sink) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                    return unit
                }
                if (ordinal == 1) {
                    return unit
                }
                if (ordinal == 2) {
                    if (payload === NO_VALUE) {
                        sink.resetReplayCache()
                        return unit
                    }
                    sink.tryEmit(payload)
                    return unit
                }
                Errors.noWhenBranch()
                return null
            }
            // Case 14 renders a PDF on Dispatchers.IO through PdfRenderTask and stores the result
            // in the ValueScope. Any Exception other than cancellation, whether from the render,
            // from the resumed result or from setValue, writes a fixed message into the payload
            // state instead.
            14 -> {
                // The flag is copied up front because started changes before the suspending call,
                // while the try block below still needs to know which way it was entered.
                val resumed = started
                val scope: ValueScope
                if (resumed) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = extra as ValueScope
                } else {
                    Checks.unwrap(o)
                    scope = receiver as ValueScope
                }
                try {
                    val loaded: Any?
                    if (resumed) {
                        Checks.unwrap(o)
                        loaded = o
                    } else {
                        val task = PdfRenderTask(state as File, null)
                        receiver = null
                        extra = scope
                        started = true
                        loaded = Coroutines.withContext(Dispatchers.IO, task, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    scope.setValue(loaded)
                    return unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    (payload as MutableState).setValue(StringResources.format("This PDF is locked or cannot be read by Android."))
                    return unit
                }
            }
            // Case 15 launches a SheetTask in the scope without waiting for it. It then springs
            // the animation back to the origin with damping ratio 0.85 and stiffness 500, and the
            // result of animateTo becomes the body's result.
            15 -> {
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Checks.unwrap(o)
                    return o
                }
                Checks.unwrap(o)
                val scope = receiver as CoroutineScope
                Coroutines.launch(scope, null, null, SheetTask(state as SheetState, null, 2), 3)
                val animation = extra as Animatable<Any?, AnimationVector>
                val start = Offset(0L)
                val spring = spring<Any?>(0.85f, 500.0f, null)
                // Every animation frame writes the animated value into the payload state.
                val onUpdate: Animatable<Any?, AnimationVector>.() -> Unit = { (payload as MutableState).setValue(value) }
                receiver = null
                started = true
                return suspend { animation.animateTo(start, spring, null, onUpdate) }.startCoroutineUninterceptedOrReturn(this)
            }
            // Case 16 calls the given method on the account's "files" client with the entry's id
            // and the new name from payload, and returns the response unchanged.
            16 -> {
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Checks.unwrap(o)
                    return o
                }
                Checks.unwrap(o)
                val client = (receiver as AccountState).client("files")
                val method = extra as String
                val params = mapOf(Pair("id", (state as DriveEntry).id), Pair("name", payload as String))
                started = true
                return suspend { client.callNode(method, params) }.startCoroutineUninterceptedOrReturn(this)
            }
            // Case 17 returns true when a download is queued, resumed or already active, and false
            // after recording an error under the request id.
            17 -> {
                // Queues a download of the item unless a matching transfer exists; paused or failed ones are resumed.
                val appContext = state as Context
                val item = extra as DriveObject
                val area = item.area
                val account = payload as Account
                val requestId: String
                val failure: Exception
                // A fresh request id is made on every first run and saved in receiver before
                // suspending, so a failure reported on resume is recorded under the same id.
                if (!started) {
                    Checks.unwrap(o)
                    requestId = UUID.randomUUID().toString()
                    failure = try {
                        if (item.isFolder()) {
                            throw IllegalStateException("Check failed.")
                        }
                        var existing: JSONObject? = null
                        for (entry in DownloadStore.getActiveJobs(appContext, account.key())) {
                            val transfer = entry as JSONObject
                            val savedItem = transfer.getJSONObject("item")
                            // An existing transfer counts only when area, path and content id all
                            // match, toDevice is true and its state is not "complete". A match in
                            // any other state, such as "queued", returns true without touching it.
                            if (Equality.same(transfer.optString("area"), area)
                                && Equality.same(savedItem.optString("path"), item.getPath())
                                && Equality.same(savedItem.optString("content_id"), item.getContentId())
                                && transfer.optBoolean("toDevice")
                                && !Equality.same(transfer.optString("state"), "complete")
                            ) {
                                existing = transfer
                                break
                            }
                        }
                        if (existing != null) {
                            if (listOf("paused", "failed").contains(existing.optString("state"))) {
                                val accountKey = account.key()
                                val transferId = existing.getString("id")
                                receiver = requestId
                                started = true
                                val task = TransferTask(appContext, accountKey, transferId, null)
                                val resumedResult = Coroutines.withContext(Dispatchers.IO, task, this)
                                if (resumedResult === suspended) {
                                    return suspended
                                }
                            }
                            return true
                        }
                        // The item JSON is copied by reparsing its text, so later changes to
                        // item.json do not reach the stored transfer.
                        val itemJson = JSONObject(item.json.toString())
                        val transfer = CodecUtils.buildJson(
                            Pair("id", requestId),
                            Pair("created", System.currentTimeMillis()),
                            Pair("item", itemJson),
                            Pair("area", area),
                            Pair("generation", GenerationChecker.getContentGeneration(account, appContext)),
                            Pair("offset", 0L),
                            Pair("state", "queued"),
                            Pair("toDevice", true)
                        )
                        // If commit reports that the prefs write failed, an IllegalStateException
                        // is thrown, which the catch below turns into a saved error and a false
                        // result.
                        if (!DownloadStore.getJobPreferences(appContext, account.key()).edit().putString(requestId, transfer.toString()).commit()) {
                            val message = StringResources.format("The request could not be completed.")
                            throw IllegalStateException(message.toString())
                        }
                        val counter = DownloadStore.revision as MutableStateFlow<Any?>
                        // The revision counter goes up by one with a compare-and-set retry, so a
                        // concurrent bump is not lost. For example, 4 becomes 5 even if another
                        // writer raced in between.
                        do {
                            val current = counter.value
                            val updated = (current as Number).toLong() + 1L
                        } while (!counter.compareAndSet(current, updated))
                        // The worker is enqueued only after the job is stored and the counter is
                        // bumped.
                        DownloadStore.enqueueWorker(appContext, account.key(), transfer)
                        return true
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    requestId = receiver as String
                    // On resume, only the resumed TransferTask result is checked. A failure there
                    // is recorded under the id saved in receiver before the suspension.
                    failure = try {
                        Checks.unwrap(o)
                        return true
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        e
                    }
                }
                val accountKey = account.key()
                val name = item.getDisplayName()
                val message = failure.message
                // The error is stored with the item's display name, and a generic message is used
                // when the exception has none.
                DownloadStore.saveError(appContext, accountKey, requestId, name, message ?: StringResources.format("The request could not be completed."))
                return false
            }
            // Case 18 launches one ChannelTask per host, all in the given scope with the same
            // resolver and callback, and waits for all of them to finish. An empty host list gives
            // no jobs, and joinAll returns at once.
            18 -> {
                if (started) {
                    if (started) {
                        Checks.unwrap(o)
                        return unit
                    }
                    Errors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                Checks.unwrap(o)
                val scope = receiver as CoroutineScope
                val hosts = extra as List<String>
                val resolver = state as NodeRouteResolver
                val callback = payload as HostCallback
                val jobs = ArrayList<Job>(hosts.size)
                for (host in hosts) {
                    jobs.add(scope.launch(block = ChannelTask(host, resolver, callback, 7)))
                }
                receiver = null
                started = true
                if (suspend { jobs.joinAll() }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Cases 19 to 24 keep their bodies in the private helpers above. Each helper does its
            // own first-run and resume handling with the same slots.
            19 -> return firstReachableUrl(o)
            20 -> return startDownload(o)
            21 -> return updateSelection(o)
            22 -> return loadImagePreview(o)
            23 -> return applyPendingSeeks(o)
            24 -> return pumpOverlay(o)
            else -> {
                // The transfer body for any other caseIndex runs TransferLoopTask through a
                // ScopedTask on the manager's dispatcher, with the current Job as parent. On every
                // way out the token is removed from the tracker: normal completion, an exception
                // before suspending and a failure on resume.
                val token = payload as TransferManager.Token
                val registry = state as TransferManager.Registry
                val manager = extra as TransferManager
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Checks.unwrap(o)
                    } catch (e: Throwable) {
                        registry.tracker().remove(token)
                        throw e
                    }
                } else {
                    Checks.unwrap(o)
                    // The session cell may hold null. Only an existing session gets a new
                    // CoroutineScope built from the manager's base context before the loop starts.
                    val session = (receiver as Ref.ObjectRef<Any?>).element as TransferManager.ActiveSession?
                    if (session != null) {
                        session.scope = CoroutineScope(manager.baseContext)
                    }
                    try {
                        started = true
                        val loop = TransferLoopTask(manager)
                        // The Job of this task's own context is handed to the ScopedTask as its
                        // parent.
                        val parentJob = context[Job]
                        val task = ScopedTask(manager, loop, parentJob, null, 8)
                        val result = suspend { withContext(manager.dispatcher) { task(this) } }.startCoroutineUninterceptedOrReturn(this)
                        if (result === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        registry.tracker().remove(token)
                        throw e
                    }
                }
                registry.tracker().remove(token)
                return unit
            }
        }
    }

    companion object {
        /** The payload of case 13 that stands for "no initial value": the replay cache is reset instead. */
        @JvmField
        val NO_VALUE = Any()

        // Asks the host for its id and runs the callback when it matches the resolver's key.
        @JvmStatic
        fun verifyHost(resolver: NodeRouteResolver, callback: HostCallback, address: String, continuation: Continuation<Any?>): Any? {
            // A HostCheckContinuation with the sign bit set in its label is this function's frame
            // coming back from a suspension, so it is reused after clearing the bit. Anything else
            // is the caller's continuation and gets wrapped in a new frame. For example, a label
            // of Int.MIN_VALUE + 1 becomes 1.
            val frame: HostCheckContinuation
            if (continuation is HostCheckContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                frame = continuation
            } else {
                frame = HostCheckContinuation(continuation, resolver, callback, address)
            }
            var result = frame.result
            val label = frame.label
            val suspended = COROUTINE_SUSPENDED
            var currentResolver = resolver
            var currentCallback = callback
            var currentAddress = address
            // Label 0 is a first call, 1 means the GetVar call has returned, and 2 means onMatch
            // has returned. On label 1 the arguments are restored from the frame, where they were
            // saved before suspending.
            when (label) {
                0 -> Checks.unwrap(result)
                1 -> {
                    currentAddress = frame.address as String
                    currentCallback = frame.callback as HostCallback
                    currentResolver = frame.resolver as NodeRouteResolver
                }
                2 -> {
                }
                else -> {
                    Errors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            try {
                // After onMatch completes, only its resumed result is checked, and the function
                // ends with Unit.
                if (label == 2) {
                    Checks.unwrap(result)
                    return Unit
                }
                if (label == 1) {
                    Checks.unwrap(result)
                } else {
                    val keys = listOf("", "hostid")
                    // The arguments are stored in the frame before suspending, because the resume
                    // comes back through the frame and reads them from there at label 1.
                    frame.resolver = resolver
                    frame.callback = callback
                    frame.address = address
                    frame.label = 1
                    result = suspend { RpcClient.callWebApi(address, "GetVar", keys, 4000) }.startCoroutineUninterceptedOrReturn(frame)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // A null reply or any value whose text differs from the resolver's key ends the
                // check with Unit and does not run the callback.
                if (!Equality.same(result?.toString(), currentResolver.prefKey)) {
                    return Unit
                }
                // The frame's references are cleared before the final call, so the frame does not
                // keep the resolver, callback or address alive while onMatch runs.
                frame.resolver = null
                frame.callback = null
                frame.address = null
                frame.label = 2
                if (suspend { currentCallback.onMatch(currentAddress) }.startCoroutineUninterceptedOrReturn(frame) === suspended) {
                    return suspended
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return Unit
            }
            return Unit
        }
    }
}
