/*
 * Sends the point (x, y) to host.positionState through PositionActions.update as a single packed
 * Long and suspends until that call completes. started lets a resume return Unit without making
 * the call again.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PositionUpdate(
    @JvmField val host: FileCatalog,
    @JvmField val x: Float,
    @JvmField val y: Float,
    continuation: ResumeTarget?,
) : SuspendLambdaBase(2, continuation), BinaryFunction {


    @JvmField var started: Boolean = false

    override fun invoke(scope: Any?, frame: Any?): Any? {
        return (create(frame as ResumeTarget?, scope as LaunchScope?) as PositionUpdate).invokeSuspend(Unit)
    }

    override fun create(frame: ResumeTarget?, value: Any?): ResumeTarget {
        return PositionUpdate(host, x, y, frame)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (this.started) {
            ResultChecks.check(result)
        } else {
            ResultChecks.check(result)
            // x in the high 32 bits, y in the low 32 bits
            val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            started = true
            val outcome = PositionActions.update(host.positionState, packed, this)
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }

        return Unit
    }
}
