/*
 * Runs one of thirty small suspend bodies through a single continuation class. A byte id picks the
 * body, and a mutable receiver field holds the object that body acts on. invoke builds a fresh
 * instance, through create or directly for id 20, and calls invokeSuspend with Unit. On first
 * entry a body checks the incoming result, sets started, and starts a nested suspend call with
 * this object as its continuation, returning COROUTINE_SUSPENDED if that call suspends. On the
 * later entry with started true, the body rethrows a failed result and ends with Unit or the
 * produced value. Only receiver and started carry state between the two entries, so a fresh
 * instance must be run from invoke rather than reused.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import android.util.Log
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import org.json.JSONObject

/**
 * Suspend block shared by many call sites; [stateId] selects which body
 * [invokeSuspend] runs, and [receiver] holds the object that body works on.
 */
class StateMachineContinuation : SuspendLambdaBase, TwoArgFunction {
    /**
     * Fixed at construction and read by both create and invokeSuspend. Ids 0 through 28 each have
     * their own branch, and any other value runs the final branch, which treats receiver as a
     * SuspendWorker.
     */
    val stateId: Byte
    /**
     * Its expected type depends on stateId, and invokeSuspend casts it without a check, so a
     * receiver of the wrong type throws ClassCastException on first entry. State 17 also writes it
     * back during its loop so the scope survives a suspension.
     */
    var receiver: Any? = null

    // Set once the body has been entered, so a resumed call only checks the result.
    var started: Boolean = false

    /**
     * Used for every id except 17. The base class gets 2 and the completion, and the receiver is
     * stored as given.
     */
    constructor(receiver: Any?, completion: CoroutineContinuation?, b: Byte) : super(2, completion) {
        stateId = b
        this.receiver = receiver
    }

    /**
     * Whatever i is, the instance gets id 17 and a null receiver. The caller must set receiver
     * before invokeSuspend runs, as create does for state 17.
     */
    constructor(i: Int, completion: CoroutineContinuation?) : super(i, completion) {
        stateId = 17
    }

    /**
     * Makes a new instance with the same id, so each run starts with started false. The receiver
     * is cast to the type that id's body expects; null passes these nullable casts. For example,
     * an id-5 instance over a Flow yields a new id-5 instance over the same Flow. Only ids 17 and
     * 20 look at value.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (stateId.toInt()) {
            0 -> StateMachineContinuation(receiver as CameraHandle?, completion, 0)
            1 -> StateMachineContinuation(receiver as StreamOwner?, completion, 1)
            2 -> StateMachineContinuation(receiver as CameraBackends?, completion, 2)
            3 -> StateMachineContinuation(receiver as CameraStateWaiter?, completion, 3)
            4 -> StateMachineContinuation(receiver as InteractionNode?, completion, 4)
            5 -> StateMachineContinuation(receiver as Flow<*>?, completion, 5)
            6 -> StateMachineContinuation(receiver as AwaitTarget?, completion, 6)
            7 -> StateMachineContinuation(receiver as SuspendTask?, completion, 7)
            8 -> StateMachineContinuation(receiver as ListScrollState?, completion, 8)
            9 -> StateMachineContinuation(receiver as SwipeState?, completion, 9)
            10 -> StateMachineContinuation(receiver as GridScrollState?, completion, 10)
            11 -> StateMachineContinuation(receiver as MutableState?, completion, 11)
            12 -> StateMachineContinuation(receiver as DismissState?, completion, 12)
            13 -> StateMachineContinuation(receiver as Animatable<*, *>?, completion, 13)
            14 -> StateMachineContinuation(receiver as SourceHolder?, completion, 14)
            15 -> StateMachineContinuation(receiver as Deferred<*>?, completion, 15)
            16 -> StateMachineContinuation(receiver as ScrollStateHolder?, completion, 16)
            17 -> {
                // Unlike every other id, state 17 takes its receiver from the value handed to
                // create (the CoroutineScope from invoke), not from this instance's receiver.
                val d = StateMachineContinuation(2, completion)
                // Set after construction because the Int constructor takes no receiver argument.
                d.receiver = value
                d
            }

            18 -> StateMachineContinuation(receiver as SuspendingJob?, completion, 18)
            19 -> StateMachineContinuation(receiver as ScopedWorker?, completion, 19)
            20 -> {
                val d = StateMachineContinuation(receiver as SelectionTapTarget?, completion, 20)
                val offset = value as Offset?
                d
            }

            21 -> StateMachineContinuation(receiver as SharedPreviewCache?, completion, 21)
            22 -> StateMachineContinuation(receiver as CursorAnimationState?, completion, 22)
            23 -> StateMachineContinuation(receiver as SessionHost?, completion, 23)
            24 -> StateMachineContinuation(receiver as StateObserver?, completion, 24)
            25 -> StateMachineContinuation(receiver as Deferred<*>?, completion, 25)
            26 -> StateMachineContinuation(receiver as HoverNode?, completion, 26)
            27 -> StateMachineContinuation(receiver as PendingRequest?, completion, 27)
            // Id 28 keeps its own number, and every id not matched above becomes 29 in the
            // fallback, which invokeSuspend serves through its last branch.
            28 -> StateMachineContinuation(receiver as ChunkStrategy?, completion, 28)
            else -> StateMachineContinuation(receiver as SuspendWorker?, completion, 29)
        }
    }

    /**
     * Entry point with an argument and a completion. It returns whatever invokeSuspend returns on
     * first entry: COROUTINE_SUSPENDED, Unit, a produced value, or null. For id 20 the argument is
     * cast to a non-null Offset, so a null argument throws there.
     */
    override fun invoke(arg: Any?, completion: Any?): Any? {
        return when (stateId.toInt()) {
            20 -> {
                val offset = (arg as Offset).packed
                // Id 20 bypasses create and copies this instance's receiver into the new instance
                // directly.
                val continuation = completion as CoroutineContinuation?
                StateMachineContinuation(receiver as SelectionTapTarget?, continuation, 20).invokeSuspend(Unit)
            }

            else -> {
                // The scope reaches create as its value argument. Only id 17 keeps it, as the
                // receiver of the new instance; every other id ignores it.
                val scope = arg as CoroutineScope?
                (create(completion as CoroutineContinuation?, scope) as StateMachineContinuation).invokeSuspend(
                    Unit
                )
            }
        }
    }

    /**
     * On first entry result is the Unit passed by invoke. On re-entry it is the outcome of the
     * nested call, and ResultChecks.throwOnFailure rethrows it if that call failed. Every branch
     * either returns the suspended marker, so the caller waits, or a final value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Read only by states 8 and 10, which pass it to their scroll calls.
        val priority = MutationPriority.Default
        val unit: Any = Unit
        // Compared by identity (===) with what each nested call returns, to tell a real suspension
        // from an immediate result.
        val suspended = COROUTINE_SUSPENDED
        when (stateId.toInt()) {
            // Runs CameraSuspendBlock on the camera graph's dispatcher, then completes
            // completionSignal.
            0 -> {
                val target = receiver as CameraHandle
                if (started) {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val context = target.graph.dispatcher
                    val block = CameraSuspendBlock(2, null, 0)
                    // Set before the nested call starts so that, if the call suspends, the next
                    // entry takes the resume branch above instead of starting the block again.
                    started = true
                    if (suspend { withContext(context, block) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                }
                // Reached both when withContext finished without suspending and after a successful
                // resume. A failure rethrown above skips this completion.
                target.completionSignal.complete()
                return unit
            }

            // Collects the owner's stream with a StreamCollector (variant 1) and ends with Unit
            // once collection returns.
            1 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                val target = receiver as StreamOwner
                val stream = target.stream
                val collector = StreamCollector(target, 1)
                started = true
                return if (suspend { stream.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) suspended else unit
            }

            // Shuts down every backend in the map and waits for all of the shutdowns.
            2 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                val target = receiver as CameraBackends
                started = true
                Log.d("CXCP", "CameraBackends#shutdown")
                val backends = target.backends
                // Sized to the map, since exactly one Deferred is added per entry.
                val pending = ArrayList<Deferred<*>>(backends.size)
                for (entry in backends.entries) {
                    val backend = entry.value as Camera2Backend
                    Log.d("CXCP", "Camera2Backend#shutdownAsync")
                    // The camera scope is cancelled before the shutdown block is queued on the
                    // separate dispatchers scope, so the shutdown does not run inside the scope
                    // being cancelled.
                    backend.threads.cameraScope.cancel(null)
                    pending.add(
                        backend.dispatchers.scope.async(block = ShutdownBlock(backend, null))
                    )
                }
                // With an empty backend map the list is empty and awaitAll returns without
                // suspending, giving Unit. If any shutdown fails, awaitAll throws.
                val awaited = suspend { pending.awaitAll() }.startCoroutineUninterceptedOrReturn(this)
                return if (awaited === suspended) suspended else unit
            }

            // Waits for a camera state on the waiter's dispatcher and turns it into an OpenResult.
            3 -> {
                val target = receiver as CameraStateWaiter
                val outcome = if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        result
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val context = target.dispatcher
                    val block = CameraSuspendBlock(2, null, 2)
                    started = true
                    val value = suspend { withContext(context, block) }.startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) return suspended
                    value
                }
                // The state comes either straight from withContext or, after a suspension, from
                // result; a null state matches no branch below.
                val state = outcome as CameraState?
                if (state is CameraStateOpened) {
                    // Opened keeps the waiter as the first field and uses code 2. Error and closed
                    // states close the waiter first and carry the error or reason with code 1.
                    return OpenResult(target, null, 2)
                } else if (state is CameraStateError) {
                    target.close()
                    return OpenResult(null, state.error, 1)
                } else if (state is CameraStateClosed) {
                    target.close()
                    return OpenResult(null, state.reason, 1)
                } else if (state is CameraStateOther) {
                    target.close()
                    Checks.unexpectedValue(state, "Unexpected CameraState: ")
                } else {
                    Checks.noBranchMatched()
                }
                // Returned only if the checker called in the last two branches comes back
                // normally.
                return null
            }

            // Collects the node's interaction flow with an InteractionCollector (variant 3).
            4 -> {
                val target = receiver as InteractionNode
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                // Three fresh holders per run, shared only with this run's collector, which can
                // keep values across emissions in them.
                val firstRef = Ref.ObjectRef<Any?>()
                val secondRef = Ref.ObjectRef<Any?>()
                val thirdRef = Ref.ObjectRef<Any?>()
                val interactions = target.interactionSource.interactions()
                val collector = InteractionCollector(firstRef, secondRef, thirdRef, target, 3)
                started = true
                return if (suspend { interactions.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) suspended else unit
            }

            // Collects the receiver flow with a collector that drops every value, so only
            // completion or failure of the flow matters here.
            5 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                val target = receiver as Flow<*>
                started = true
                val collected = suspend { target.collect(DiscardingCollector.DISCARD) }.startCoroutineUninterceptedOrReturn(this)
                return if (collected === suspended) suspended else unit
            }

            // Hands the target to AwaitHelpers.awaitFor with a null second argument and this
            // object as the continuation.
            6 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                val target = receiver as AwaitTarget
                started = true
                return if (AwaitHelpers.awaitFor(target, null, this) === suspended) suspended else unit
            }

            // Runs the task with this object as its continuation and ends with Unit, discarding
            // any value it produced.
            7 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                val target = receiver as SuspendTask
                started = true
                return if (target.run(this) === suspended) suspended else unit
            }

            // Scrolls the list state with Default priority using ScrollBlock variant 2.
            8 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                val target = receiver as ListScrollState
                started = true
                val scrolled = target.scroll(priority, ScrollBlock(2, null, 2), this)
                return if (scrolled === suspended) suspended else unit
            }

            // Springs the swipe offset back to 0.
            9 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                // The offset is cast to a Float Animatable, so animateTo takes a Float target.
                val animatable = (receiver as SwipeState).offset as Animatable<Float, AnimationVector1D>
                val targetValue = 0.0f
                // Stiffness 400 sets the spring's strength, and the visibility threshold of 0.5
                // lets the animation count as settled once it is within 0.5 of the target.
                val spec = spring<Float>(stiffness = 400.0f, visibilityThreshold = 0.5f)
                started = true
                val animated = suspend { animatable.animateTo(targetValue, spec) }.startCoroutineUninterceptedOrReturn(this)
                return if (animated === suspended) suspended else unit
            }

            // Same as state 8 but on a grid state, using ScrollBlock variant 1.
            10 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                val target = receiver as GridScrollState
                val block = ScrollBlock(2, null, 1)
                started = true
                return if (target.scroll(priority, block, this) === suspended) suspended else unit
            }

            // Sets the state to true, waits 2000 ms, then sets it back to false.
            11 -> {
                val target = receiver as MutableState
                if (started) {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    target.setValue(true)
                    started = true
                    // If the delay fails, the failure is rethrown on re-entry before the line
                    // below, so false is written only after the full wait.
                    if (suspend { delay(2000L) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                }
                target.setValue(false)
                return unit
            }

            // Animates the dismiss state's animatable to 0 with the default animation spec.
            12 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                val animatable = (receiver as DismissState).animatable
                val targetValue = 0.0f
                started = true
                val animated = suspend { animatable.animateTo(targetValue) }.startCoroutineUninterceptedOrReturn(this)
                return if (animated === suspended) suspended else unit
            }

            // Same as state 12, but the receiver itself is the Float Animatable.
            13 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                val target = receiver as Animatable<Float, AnimationVector1D>
                val targetValue = 0.0f
                started = true
                val animated = suspend { target.animateTo(targetValue) }.startCoroutineUninterceptedOrReturn(this)
                return if (animated === suspended) suspended else unit
            }

            // Unlike most ids, passes out the value produced by coroutineScope with ScopedBlock
            // (variant 7) over the holder's source, both when that finishes directly and when it
            // arrives later as result.
            14 -> {
                if (started) {
                    return if (started) {
                        ResultChecks.throwOnFailure(result)
                        result
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }

                ResultChecks.throwOnFailure(result)

                val structure = (receiver as SourceHolder).source
                started = true
                val value = suspend { coroutineScope(ScopedBlock(structure, null, 7)) }.startCoroutineUninterceptedOrReturn(this)
                return if (value === suspended) suspended else value
            }

            // Waits for the Deferred and throws away its value. A failed or cancelled Deferred
            // surfaces as an exception from await or from the rethrow above.
            15 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                val target = receiver as Deferred<*>
                started = true
                return if (suspend { target.await() }.startCoroutineUninterceptedOrReturn(this) === suspended) suspended else unit
            }

            // Scrolls the holder to its maximum position.
            16 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                val target = receiver as ScrollStateHolder
                // Read once before the scroll starts, so a maximum that changes during the scroll
                // does not alter the amount.
                val targetIndex = target.maxValue.getIntValue()
                started = true
                // The scroll amount is the gap between the maximum and the current scroll value.
                // For example, maximum 7 and current 3 scroll by 4, and maximum 2 and current 5
                // scroll by -3.
                val scrolled = ScrollHelpers.scrollBy(target, targetIndex - target.value, this)
                return if (scrolled === suspended) suspended else unit
            }

            // Keeps requesting frames until the scope's job stops being active, then ends with
            // Unit.
            17 -> {
                val scope = if (started) {
                    if (started) {
                        val current = receiver as CoroutineScope
                        ResultChecks.throwOnFailure(result)
                        current
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    receiver as CoroutineScope
                }
                // Wait for one frame after another while the scope stays active.
                while (scope.coroutineContext.isActive) {
                    // A new SharedNavigation (variant 7) is built for each frame and used as the
                    // frame callback.
                    val navigation = SharedNavigation(7)
                    // The scope is written back to receiver before suspending, because a resumed
                    // call has no locals left and reads the scope again from receiver as
                    // CoroutineScope.
                    receiver = scope
                    started = true
                    if (suspend { withFrameNanos(navigation) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                }
                return unit
            }

            // Hands itself to suspendForever and reports suspension whatever that call returns.
            // Only a later re-entry ends the body, with Unit or a rethrown failure.
            18 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                val target = receiver as SuspendingJob
                started = true
                target.suspendForever(this)
                return suspended
            }

            // Runs WorkerBlock (variant 9) for the worker inside coroutineScope, so every child it
            // starts must finish before this body continues.
            19 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                val target = receiver as ScopedWorker
                started = true
                val ran = suspend { coroutineScope(WorkerBlock(target, null, 9)) }.startCoroutineUninterceptedOrReturn(this)
                return if (ran === suspended) suspended else unit
            }

            // Passes the current selection to the selection listener, if there is one.
            20 -> {
                val target = receiver as SelectionTapTarget
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                } else {
                    ResultChecks.throwOnFailure(result)
                    // With no selection or no listener the body returns Unit at once and never
                    // sets started.
                    val selection = target.currentSelection()
                    if (selection != null) {
                        // The pair's first part is the selected text and its second part holds the
                        // packed range passed to the listener.
                        val text = selection.first as AnnotatedText?
                        val range = (selection.second as ByteSize).value
                        val listener = target.selectionListener
                        if (listener != null) {
                            started = true
                            val handled = listener.onSelected(text, range, this)
                            if (handled === suspended) return suspended
                        }
                    }
                    return unit
                }
            }

            // Builds a file entry for the share root ("/") with its size and version.
            21 -> {
                val target = receiver as SharedPreviewCache
                val response: JSONObject
                if (started) {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // After a suspension the stat reply arrives as result and must be a
                    // JSONObject.
                    response = result as JSONObject
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Without the network share, the size comes from a blocking HTTP HEAD request
                    // on the calling thread, so this path never suspends or sets started.
                    if (!target.networkShare) {
                        val connection = URL(target.buildPreviewUrl("/")).openConnection() as HttpURLConnection
                        response = try {
                            connection.requestMethod = "HEAD"
                            // Both connect and read wait at most 15 seconds before the connection
                            // throws a timeout.
                            connection.connectTimeout = 15000
                            connection.readTimeout = 15000
                            // Needs status 200 and a known length; contentLengthLong is -1 when
                            // the length is unknown, which makes check throw
                            // IllegalStateException.
                            check(connection.responseCode == 200 && connection.contentLengthLong >= 0L)
                            CodecUtils.buildJson(
                                Pair("size", connection.contentLengthLong)
                            )
                        } finally {
                            // Runs on success and on failure, so the connection is released even
                            // when check throws.
                            connection.disconnect()
                        }
                    } else {
                        // The network-share path asks for the stat of "/" and may suspend while
                        // waiting for the reply.
                        val params = Collections.singletonMap("path", "/")
                        started = true
                        val reply = suspend { target.callNetworkShare("stat", params) }.startCoroutineUninterceptedOrReturn(this)
                        if (reply === suspended) return suspended
                        response = reply as JSONObject
                    }
                }
                // The HEAD path puts only "size" in the response, so optString gives its default
                // for "version". On the stat path optLong gives 0 if the reply has no size.
                return target.toFileEntry(
                    CodecUtils.buildJson(
                        Pair("name", target.shareName),
                        Pair("path", "/"),
                        Pair("size", response.optLong("size")),
                        Pair("version", response.optString("version"))
                    )
                )
            }

            // Runs ControllerBlock (variant 6) for the cursor animation state inside
            // coroutineScope.
            22 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                val target = receiver as CursorAnimationState
                started = true
                val ran = suspend { coroutineScope(ControllerBlock(target, null, 6)) }.startCoroutineUninterceptedOrReturn(this)
                return if (ran === suspended) suspended else unit
            }

            // Cuts the selection into the clipboard.
            23 -> {
                val target = receiver as SessionHost
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                // Cut: drop the selected text from the value and hand it to the clipboard.
                val cutText =
                    if (!ByteSize.isCollapsed(target.textValue().selection) && target.isEditable() && target.visualTransformation !is PasswordMaskTransformation) {
                        // The new text is the part before the selection joined to the part after
                        // it, so the selected span is dropped.
                        val selected = TextRangeFactory.selectedText(target.textValue())
                        val before = TextRangeFactory.textBefore(target.textValue(), target.textValue().source.text.length)
                        val after = TextRangeFactory.textAfter(target.textValue(), target.textValue().source.text.length)
                        val builder = TextSpanBuilder(before)
                        builder.append(after)
                        val remaining = builder.build()
                        // The cursor goes to the lower end of the selection, so a selection
                        // running from 4 back to 1 leaves a collapsed range at 1.
                        val cursor = ByteSize.min(target.textValue().selection)
                        val newValue = SessionHost.createState(
                            remaining,
                            TextRanges.of(cursor, cursor)
                        )
                        // The new value is published, handles are hidden and the field is marked
                        // dirty before any clipboard write. When clipboard is null the text is
                        // still removed from the field but not copied.
                        target.onValueChange.accept(newValue)
                        target.setHandleState(SelectionHandleState.None)
                        target.fieldState.dirty = true
                        selected
                    } else {
                        null
                    }
                if (cutText != null) {
                    val clipboard = target.clipboard
                    if (clipboard != null) {
                        val entry = TextComposables.toClipEntry(cutText)
                        // setClip's return value is not checked for suspension, and the body goes
                        // on to return Unit.
                        started = true
                        (clipboard as ClipboardAccess).setClip(entry)
                    }
                }
                return unit
            }

            // Collects the observed source's change flow with ValueCollector variant 6, which
            // shares a fresh holder with this run.
            24 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                val target = receiver as StateObserver
                started = true
                val holder = Ref.ObjectRef<Any?>()
                val collected = suspend { target.source.changes().collect(ValueCollector(holder, target, 6)) }.startCoroutineUninterceptedOrReturn(this)
                return if (collected === suspended) suspended else unit
            }

            // Like state 15, but the Deferred's value is returned instead of discarded, both
            // directly and after a resume.
            25 -> {
                if (started) {
                    return if (started) {
                        ResultChecks.throwOnFailure(result)
                        result
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }

                ResultChecks.throwOnFailure(result)

                val task = receiver as Deferred<*>
                started = true
                val value = suspend { task.await() }.startCoroutineUninterceptedOrReturn(this)
                return if (value === suspended) suspended else value
            }

            // Collects the hover node's interaction flow with ValueCollector variant 11 and a
            // fresh holder.
            26 -> {
                val target = receiver as HoverNode
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                val ref = Ref.ObjectRef<Any?>()
                val interactions = target.interactionSource.interactions()
                val collector = ValueCollector(ref, target, 11)
                started = true
                return if (suspend { interactions.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) suspended else unit
            }

            // Gives the request to RequestDispatcher with this object as the continuation and ends
            // with Unit.
            27 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                }
                ResultChecks.throwOnFailure(result)

                val request = receiver as PendingRequest
                started = true
                val dispatched = RequestDispatcher.dispatch(request, this)
                return if (dispatched === suspended) suspended else unit
            }

            // Runs the chunk strategy with this object as the continuation and ends with Unit.
            28 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                }
                ResultChecks.throwOnFailure(result)

                val strategy = receiver as ChunkStrategy
                started = true
                val executed = strategy.execute(this)
                return if (executed === suspended) suspended else unit
            }

            else -> {
                // Fallback for id 29 and any other id without its own branch. It runs the worker's
                // runWork and ends with Unit.
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                }
                ResultChecks.throwOnFailure(result)

                val worker = receiver as SuspendWorker
                started = true
                val worked = worker.runWork(this)
                return if (worked === suspended) suspended else unit
            }
        }
    }
}
