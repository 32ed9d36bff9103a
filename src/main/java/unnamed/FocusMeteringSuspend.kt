/*
 * A single suspend-lambda class runs one of three bodies, chosen by kind and fixed by the
 * constructor that built it. Kind 0 waits timeoutMillis, then cancels a camera focus/metering
 * operation and resets state. Kind 1 classifies text through a helper. Kind 2 animates to an
 * offset from a page source. create copies the captured fields into a fresh instance, and for
 * kinds 1 and 2 it stores the lambda argument in input. invoke calls create and then
 * invokeSuspend(Unit). started is the only state: false runs the body up to its one suspending
 * call, and true means it is resuming after that call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.util.Log
import android.view.textclassifier.TextClassifier

class FocusMeteringSuspend : SuspendLambdaBase, SuspendFunction2 {
    var started: Boolean = false
    /**
     * Set only by the constructors, to 0, 1 or 2. create, invoke and invokeSuspend treat every
     * value other than 0 and 1 as kind 2.
     */
    val kind: Byte
    /**
     * Passed to Delays.delay for kind 0, as the timeout argument of classifyText for kind 1, and
     * to PageSource.offsetFor for kind 2.
     */
    val timeoutMillis: Long
    /**
     * For kind 0 this holds the FocusController from the constructor. For kinds 1 and 2, create
     * fills it with the TextClassifier or ScrollReceiver passed to invoke.
     */
    var input: Any? = null
    val target: Any?
    val argument: Any?

    constructor(j: Long, focusController: FocusController, cameraStateHolder: CameraStateHolder, cameraHandle: CameraHandle, continuation: Continuation<*>?) : super(2, continuation) {
        kind = 0
        this.timeoutMillis = j
        this.input = focusController
        this.target = cameraStateHolder
        this.argument = cameraHandle
    }

    constructor(j: Long, continuation: Continuation<*>?, helper: TextClassifierHelper, charSequence: CharSequence) : super(2, continuation) {
        kind = 1
        this.target = helper
        this.argument = charSequence
        this.timeoutMillis = j
    }

    constructor(cloudNode: PageSource, j: Long, animationTarget: FloatHolder, continuation: Continuation<*>?) : super(2, continuation) {
        kind = 2
        this.target = cloudNode
        this.timeoutMillis = j
        this.argument = animationTarget
    }

    /**
     * The value argument is ignored for kind 0, whose controller is copied from input instead.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        when (kind.toInt()) {
            0 -> {
                val focusController = input as FocusController
                return FocusMeteringSuspend(timeoutMillis, focusController, target as CameraStateHolder, argument as CameraHandle, completion)
            }
            1 -> {
                val focusMeteringSuspend = FocusMeteringSuspend(timeoutMillis, completion, target as TextClassifierHelper, argument as CharSequence)
                focusMeteringSuspend.input = value
                return focusMeteringSuspend
            }
            else -> {
                val focusMeteringSuspend2 = FocusMeteringSuspend(target as PageSource, timeoutMillis, argument as FloatHolder, completion)
                focusMeteringSuspend2.input = value
                return focusMeteringSuspend2
            }
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Unit
        when (kind.toInt()) {
            0 -> {
                val scope = value as CoroutineScope
                return (create(completion as Continuation<*>?, scope) as FocusMeteringSuspend).invokeSuspend(unit)
            }
            1 -> {
                val classifier = value as TextClassifier
                return (create(completion as Continuation<*>?, classifier) as FocusMeteringSuspend).invokeSuspend(unit)
            }
            else -> {
                val scope = value as ScrollReceiver
                return (create(completion as Continuation<*>?, scope) as FocusMeteringSuspend).invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val timeoutMs = timeoutMillis
                val coroutineSuspended = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        ResultChecks.checkResult(result)
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.checkResult(result)
                    started = true
                    // If delay suspends, this instance resumes later with started true and
                    // continues to the cancellation steps below.
                    if (Delays.delay(timeoutMs, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }

                if (LogConfig.isLoggable("CXCP", 3)) {
                    Log.d("CXCP", "triggerAutoCancel: auto-canceling after " + timeoutMs + " ms")
                }

                val focusController = input as FocusController
                val cameraX = target as CameraStateHolder
                val cameraHandle = argument as CameraHandle

                // The camera handle is cancelled with a CameraError before the metering state is
                // cleared.
                cameraHandle.cancel(CameraError("Cancelled by cancelFocusAndMetering()"))

                val meteringState = focusController.meteringState
                // pendingResult is cleared while holding the state's lock, and update is called
                // after the lock is released.
                synchronized(meteringState.lock) {
                    meteringState.pendingResult = null
                }
                meteringState.update()

                // The CameraStateHolder is reset last, after the handle and the metering state.
                cameraX.reset()

                return Unit
            }
            1 -> {
                val obj = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        ResultChecks.checkResult(result)
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.checkResult(result)
                    val textClassifier = input as TextClassifier
                    val helper = target as TextClassifierHelper
                    val text = argument as CharSequence
                    val timeout = timeoutMillis
                    // started is set before the call, so a resumed classifyText enters the started
                    // branch, which only checks the result and returns Unit.
                    started = true
                    if (helper.classifyText(text, timeout, textClassifier, this) === obj) {
                        return obj
                    }
                }
                return Unit
            }
            else -> {
                val cloudNode = target as PageSource
                val obj2 = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        ResultChecks.checkResult(result)
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.checkResult(result)
                    val motionScope = input as ScrollReceiver
                    // The animation runs from 0.0 to end, with an IconPainter2 built from the
                    // target, the page source and the scroll receiver passed to animateTo.
                    val end = cloudNode.offsetFor(timeoutMillis)
                    val animationTarget = argument as FloatHolder
                    val iconPainter = IconPainter2(animationTarget, cloudNode, motionScope, 17)
                    started = true
                    if (AnimationUtils.animateTo(0.0f, end, null, iconPainter, this, 12) === obj2) {
                        return obj2
                    }
                }
                return Unit
            }
        }
    }
}
