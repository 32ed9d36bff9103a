package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each collected value to its owner with the owner's cell: kind 6 to a StateObserver,
 * kind 11 to a HoverNode.
 */
class ValueCollector(private val cell: Ref.ObjectRef<Any?>, private val owner: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            6 -> (owner as StateObserver).onChange(cell, value)
            else -> (owner as HoverNode).onInteraction(value, cell)
        }
    }
}
