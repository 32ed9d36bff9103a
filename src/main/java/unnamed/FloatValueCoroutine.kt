/*
 * Implements a resumable two-argument suspend lambda. invoke builds a fresh copy through create
 * and runs its invokeSuspend. The `started` flag splits the first entry, which issues the single
 * suspending call, from a resume, which only checks the incoming result. Type 0 returns a Float
 * read from its handler's result, and type 1 finishes with Unit after the drag.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Type 0 scrolls by amount through a ScrollByHandler; type 1 drags a SheetState's anchored state using
 * amount.
 */
class FloatValueCoroutine : SuspendLambdaBase, SuspendFn {

    /**
     * Set just before the suspending call, so resuming with its result takes the checkFirst-only
     * branch.
     */
    @JvmField
    var started: Boolean = false
    @JvmField
    val type: Byte
    @JvmField
    val source: Any
    @JvmField
    var amount: Float = 0f

    constructor(
        x: ScrollByHandler,
        ha: Continuation<*>?,
    ) : super(2, ha) {
        type = 0
        source = x
    }

    constructor(
        source: SheetState,
        amount: Float,
        ha: Continuation<*>?,
    ) : super(2, ha) {
        type = 1
        this.source = source
        this.amount = amount
    }

    /**
     * A type 0 copy takes its amount from o, which must be a Number. A type 1 copy keeps the
     * stored amount and ignores o.
     */
    override fun create(ha: Continuation<*>?, o: Any?): Continuation<*> {
        return when (type) {
            0.toByte() -> FloatValueCoroutine(source as ScrollByHandler, ha).apply { amount = (o as Number).toFloat() }
            else -> FloatValueCoroutine(source as SheetState, amount, ha)
        }
    }

    /**
     * For type 0, p1 is the amount. For type 1, p1 is the scope, which create does not use.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (type) {
            0.toByte() -> {
                val f1 = (p1 as Number).toFloat()
                (create(p2 as Continuation<*>?, f1) as FloatValueCoroutine).invokeSuspend(Unit)
            }
            else -> {
                val scope = p1 as CoroutineScope?
                (create(p2 as Continuation<*>?, scope) as FloatValueCoroutine).invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val coroutine_SUSPENDED = COROUTINE_SUSPENDED
        val result = when (type) {
            // Packs (0, amount) into an offset and returns the y part of the handler's result
            0.toByte() -> {
                val x = source as ScrollByHandler
                var value = o
                if (started) {
                    Coroutines.checkFirst(o)
                } else {
                    Coroutines.checkFirst(o)
                    val a = amount
                    val we = ScrollActionKeys.SCROLL_BY
                    val vk1 = x.node.config.entries.get(we) as SuspendFn?
                        ?: throw Hasher.stateError("Required value was null.")
                    val axisRange = x.node.config.require(ScrollPropertyKeys.AXIS_RANGE) as ScrollAxisRange
                    // Puts 0f in the high 32 bits and the amount's raw bits in the low 32.
                    // Example: 1.0f (raw 0x3F800000) packs to 0x000000003F800000.
                    val packed = (0f.toRawBits().toLong() shl 32) or (a.toRawBits().toLong() and 0xffffffffL)
                    val ka = SessionKey(packed)
                    started = true
                    value = vk1.invoke(ka, this)
                    if (value == coroutine_SUSPENDED) return coroutine_SUSPENDED
                }
                // Reads the low 32 bits of the returned key back as a Float.
                val short = (value as SessionKey).packed and 0xFFFFFFFFL
                val float = java.lang.Float.intBitsToFloat(short.toInt())
                float
            }
            else -> {
                if (started) {
                    Coroutines.checkFirst(o)
                } else {
                    Coroutines.checkFirst(o)
                    val host = source as SheetState
                    val a = amount
                    started = true
                    val d = host.anchoredState
                    val value = (d.currentValueState as MutableState).value
                    // The target is computed from the current offset, the amount and the current
                    // value.
                    val target = d.targetFor(d.offset(), a, value)
                    // When confirmValueChange rejects the target, the drag goes back to the current
                    // value instead.
                    val aBoolean = (d.confirmValueChange as UnaryFunction).invoke(target) as Boolean
                    val priority = MutationPriority.Default
                    val dragResult = if (aBoolean) {
                        d.drag(target, priority, DragToTargetBlock(d, a, null), this)
                    } else {
                        d.drag(value, priority, DragToTargetBlock(d, a, null), this)
                    }
                    if (dragResult == coroutine_SUSPENDED) return coroutine_SUSPENDED
                }
                kotlin.Unit
            }
        }
        return result
    }
}
