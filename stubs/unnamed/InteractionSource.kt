// Stands in for Compose foundation's InteractionSource and the modifier nodes that follow its
// interactions (indication, hover); Compose is not served as a jar. The stand-in tree has no
// pointer input, so interactions are only those a caller emits.
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class InteractionSource {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    fun interactions(): Flow<Any> = flow

    fun tryEmit(interaction: Any): Boolean = flow.tryEmit(interaction)

    /** MutableInteractionSource.emit as decompiled callers call it (with their continuation); the buffer never makes it wait. */
    fun emit(interaction: Any, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?): Any? {
        flow.tryEmit(interaction)
        return Unit
    }
}

/** A node drawn after its pressed, hovered and focused interactions (each cell holds the current one). */
interface InteractionNode {
    val interactionSource: InteractionSource

    fun onInteraction(interaction: Any?, pressed: Ref.ObjectRef<Any?>, hovered: Ref.ObjectRef<Any?>, focused: Ref.ObjectRef<Any?>)
}

/** A node that follows its hover interactions (the cell holds the current one). */
interface HoverNode {
    val interactionSource: InteractionSource

    fun onInteraction(interaction: Any?, current: Ref.ObjectRef<Any?>)
}

/** Hands each interaction to its node with the node's three cells (kind is the decompiled lambda id). */
class InteractionCollector(
    private val pressed: Ref.ObjectRef<Any?>,
    private val hovered: Ref.ObjectRef<Any?>,
    private val focused: Ref.ObjectRef<Any?>,
    private val node: InteractionNode,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        node.onInteraction(value, pressed, hovered, focused)
    }
}
