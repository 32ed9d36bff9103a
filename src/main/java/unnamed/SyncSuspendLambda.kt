/*
 * Implements two unrelated two-argument suspend lambdas in one class, with caseIndex choosing
 * which body runs. Case 0 sets an animatable to the controller's computed target and then awaits
 * animateToZero. Case 1 loads a range for a non-empty key through LoaderTask, maps its two ends,
 * and posts the new range to the edit session when it differs and the session still shows the same
 * document and mapper. invoke calls create to copy the captured fields into a new instance and
 * then runs invokeSuspend, in which started separates the first entry from the resume after a
 * suspension.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SyncSuspendLambda : SuspendLambdaBase, BinaryLambda {
    /**
     * Set to true just before the suspending call, so a resumption skips straight to handling the
     * result.
     */
    private var started: Boolean = false
    /**
     * 0 selects the animation body and 1 the range-loading body; the fields below hold different
     * types in each case.
     */
    private val caseIndex: Byte
    /**
     * In case 1 this is the RangeLoader from the constructor; in case 0 it is the receiver value
     * passed to create.
     */
    private var owner: Any? = null
    private val nodeId: Any?
    private val cachedTime: Long
    private val host: Any?
    private val target: Any?
    private val source: Any?

    constructor(
        owner: RangeLoader,
        nodeId: String,
        cachedTime: Long,
        host: ByteSize,
        target: EditSession,
        source: Wrapper,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        caseIndex = 1
        this.owner = owner
        this.nodeId = nodeId
        this.cachedTime = cachedTime
        this.host = host
        this.target = target
        this.source = source
    }

    constructor(
        animatable: FloatAnimatable,
        controller: ScrollController,
        spec: MotionSpec,
        cachedTime: Long,
        callback: ResultCallback,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        caseIndex = 0
        this.nodeId = animatable
        this.host = controller
        this.target = spec
        this.cachedTime = cachedTime
        this.source = callback
    }

    /**
     * Each call gets a new instance, so runs never share the started flag or the result state.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return when (caseIndex) {
            0.toByte() -> (create(completion as CoroutineContinuation, value as EmitterScope) as SyncSuspendLambda).invokeSuspend(Unit)
            else -> (create(completion as CoroutineContinuation, value as ScopeHandle) as SyncSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        when (caseIndex) {
            0.toByte() -> {
                val lambda = SyncSuspendLambda(
                    nodeId as FloatAnimatable,
                    host as ScrollController,
                    target as MotionSpec,
                    cachedTime,
                    source as ResultCallback,
                    completion
                )
                // Only case 0 keeps the receiver value; case 1 ignores it.
                lambda.owner = value
                return lambda
            }
            else -> {
                return SyncSuspendLambda(
                    owner as RangeLoader,
                    nodeId as String,
                    cachedTime,
                    host as ByteSize,
                    target as EditSession,
                    source as Wrapper,
                    completion
                )
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0.toByte() -> {
                val spec = target as MotionSpec
                val controller = host as ScrollController
                val floatAnimatable = nodeId as FloatAnimatable
                // On resumption only a failed result is rethrown, and the body then finishes with
                // Unit.
                if (started) {
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val scope = owner as EmitterScope
                    floatAnimatable.value = controller.computeTarget(spec, cachedTime)
                    val dispatchTask = DispatchTask2(controller, floatAnimatable, source as ResultCallback, scope)
                    val stateTask = StateMachineTask(controller, floatAnimatable, spec, 3)
                    started = true
                    if (floatAnimatable.animateToZero(dispatchTask, stateTask, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                val mapper = source as Wrapper
                val string = nodeId as String
                val session = target as EditSession
                val loaded: Any?
                if (started) {
                    ResultHelpers.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val loader = owner as RangeLoader
                    started = true
                    // An empty key or an unset cachedTime skips loading, which leaves loaded null
                    // so nothing is posted.
                    loaded = if (string.length != 0 && !ByteSize.isUnset(cachedTime)) {
                        val request = CoroutineScope2(cachedTime, null, loader, string)
                        Coroutines.runIn(loader.context, LoaderTask(loader, request, null, 7), this)
                    } else {
                        null
                    }
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val range = loaded as ByteSize?
                if (range != null) {
                    // The high 32 bits of packed hold the start and the low 32 bits the end; for
                    // packed = (3 shl 32) or 7, the mapper transforms 3 and 7, and the results are
                    // packed again.
                    val packed = range.packed
                    val mapped = TextRangeFactory.pack(
                        mapper.transform((packed shr 32).toInt()),
                        mapper.transform((packed and 0xffffffffL).toInt())
                    )
                    // A range loaded for a document or mapper that the session has since replaced
                    // is dropped, as is one equal to the current range.
                    if (!ByteSize.matches(mapped, host as ByteSize) &&
                        session.snapshot().document.key == string &&
                        mapper === session.mapper
                    ) {
                        session.updates.post(EditSession.withRange(session.snapshot().document, mapped))
                        // The mapped range is stored as pending in addition to being posted with
                        // the current document.
                        session.pendingRange = ByteSize(mapped)
                    }
                }
                return Unit
            }
        }
    }
}
