/*
 * Emits the values in target's storage one at a time by following the linked indices in
 * storage.links, starting from storage.head. Each step records the index in the cursor, saves the
 * next index and the arrays on the instance, emits the value through the yield scope and suspends.
 * The next resume continues from the saved index.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class LongArrayEmitter(
    @JvmField val target: OrderedSlotSet,
    @JvmField val collector: SlotCursor,
    continuation: ResumeTarget?,
) : RestrictedLambdaBase(continuation), BinaryFunction {
    @JvmField var cursor: SlotCursor? = null
    @JvmField var list: OrderedSlotSet? = null
    @JvmField var values: LongArray? = null
    @JvmField var index: Int = 0
    @JvmField var started: Boolean = false
    @JvmField var scope: Any? = null

    override fun invoke(scope: Any?, frame: Any?): Any? {
        return (create(frame as ResumeTarget?, scope as YieldScope?) as LongArrayEmitter).invokeSuspend(Unit)
    }

    override fun create(frame: ResumeTarget?, value: Any?): ResumeTarget {
        val emitter = LongArrayEmitter(target, collector, frame)
        emitter.scope = value
        return emitter
    }

    override fun invokeSuspend(result: Any?): Any? {
        val i: Int
        val links: LongArray
        val list: OrderedSlotSet
        val cursor: SlotCursor
        val scope: YieldScope
        if (started) {
            i = index
            links = values!!
            list = this.list!!
            cursor = this.cursor!!
            scope = this.scope as YieldScope
            ResultChecks.check(result)
        } else {
            ResultChecks.check(result)
            scope = this.scope as YieldScope
            list = target
            val storage = list.storage
            links = storage.links
            i = storage.head
            cursor = collector
        }
        // Int.MAX_VALUE ends the walk, and a 31-bit next field of all ones, 0x7fffffff, decodes to
        // exactly that value; for example, a link word holding 5 shl 31 decodes to a next index of
        // 5.
        if (i != Int.MAX_VALUE) {
            // the next index sits in bits 31..61 of the link word
            val next = (links[i] shr 31 and 0x7fffffffL).toInt()
            // The cursor is pointed at the element before it is emitted.
            cursor.current = i
            val value = list.storage.values[i]
            this.scope = scope
            this.cursor = cursor
            this.list = list
            values = links
            index = next
            started = true
            scope.emit(this, value)
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
