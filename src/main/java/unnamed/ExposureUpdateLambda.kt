/*
 * Runs one of two resumable suspend bodies picked by variant. Variant 0 animates a StorageService
 * to 1 or 0 with the spec held in state, then calls the finish callback. Variant 1 ends a press
 * stored in a state holder: it emits a release or a cancel to the optional InteractionSource, then
 * clears the holder. Both bodies set started before a call that may suspend, so a resume skips
 * straight to the final step. create copies the construction fields into a fresh instance for each
 * run.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

/**
 * Two-argument suspend block whose body is chosen by [variant].
 */
class ExposureUpdateLambda : SuspendLambdaBase, SuspendFunction2 {
    // false until the block has suspended once
    @JvmField
    var started: Boolean = false

    /**
     * 0 selects the animation body; any other value selects the press body and the matching
     * rebuild in create.
     */
    @JvmField
    val variant: Byte

    /**
     * The animated StorageService in variant 0. In variant 1 it starts null and receives the state
     * holder just before emitting, so a resume can clear the holder.
     */
    @JvmField
    var subject: Any? = null

    @JvmField
    val flag: Boolean

    /**
     * The animation spec for variant 0, or the press state holder for variant 1.
     */
    @JvmField
    val state: Any?

    @JvmField
    val callback: Any?

    constructor(animatable: StorageService, flag: Boolean, spec: Executor2, onFinished: Function0<*>, completion: Continuation<*>?) : super(2, completion) {
        this.variant = 0
        this.subject = animatable
        this.flag = flag
        this.state = spec
        this.callback = onFinished
    }

    constructor(pressState: MutableStateHolder, flag: Boolean, interactions: InteractionSource?, completion: Continuation<*>?) : super(2, completion) {
        this.variant = 1
        this.state = pressState
        this.flag = flag
        this.callback = interactions
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o1 as Continuation<*>?, o) as ExposureUpdateLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (variant.toInt()) {
            // Variant 1 rebuilds without subject, so a new instance starts with it null.
            0 -> ExposureUpdateLambda(subject as StorageService, flag, state as Executor2, callback as Function0<*>, completion)
            else -> ExposureUpdateLambda(state as MutableStateHolder, flag, callback as InteractionSource?, completion)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                if (started) {
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val animatable = subject as StorageService
                    // flag true animates towards 1.0f, false towards 0.0f.
                    val target: Float = if (flag) 1.0f else 0.0f
                    started = true
                    if (StorageService.animateTo(animatable, target, state as Executor2, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                (callback as Function0<*>).invoke()
                // Reached directly or on resume, so the callback runs only once the animation call
                // has returned.
                return unit
            }
            else -> {
                var pressState = state as MutableStateHolder
                if (started) {
                    pressState = subject as MutableStateHolder
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val press = pressState.value as Interaction?
                    if (press == null) {
                        // With no press recorded there is nothing to end, and the holder is left
                        // unchanged.
                        return unit
                    }
                    val interactions = callback as InteractionSource?
                    // release when flagged, otherwise cancel the press
                    val interaction: Interaction = if (flag) PressRelease(press) else PressCancel(press)
                    // Without an InteractionSource no event is emitted, but the holder is still
                    // cleared below.
                    if (interactions != null) {
                        subject = pressState
                        started = true
                        if (interactions.emit(interaction, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Runs on both paths, so the stored press is cleared after the emit, or right away
                // when there was nothing to emit to.
                pressState.value = null
                return unit
            }
        }
    }
}
