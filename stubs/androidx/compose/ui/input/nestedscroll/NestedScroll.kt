// Stands in for androidx.compose.ui.input.nestedscroll: connections are kept; the stand-in tree does not scroll.
@file:JvmName("NestedScrollNodeKt")

package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.unit.Velocity

@JvmInline
value class NestedScrollSource(val value: Int) {
    companion object {
        val UserInput = NestedScrollSource(1)
        val SideEffect = NestedScrollSource(2)
    }
}

interface NestedScrollConnection {
    fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset.Zero

    fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = Offset.Zero

    suspend fun onPreFling(available: Velocity): Velocity = Velocity(0f, 0f)

    suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = Velocity(0f, 0f)
}

/**
 * Empty here; the public dispatcher sends scroll and fling events on to parent connections.
 */
class NestedScrollDispatcher

class NestedScrollNode(val connection: NestedScrollConnection, val dispatcher: NestedScrollDispatcher?) : DelegatableNode

fun nestedScrollModifierNode(connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): DelegatableNode =
    NestedScrollNode(connection, dispatcher)
