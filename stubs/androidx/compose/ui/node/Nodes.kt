// Stands in for androidx.compose.ui.node (modifier nodes): a node attaches to nothing here, since the stand-in
// tree does no layout, so delegates are only kept and the node's scope is cancelled when detached.
@file:JvmName("DelegatableNodeKt")

package androidx.compose.ui.node

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

interface DelegatableNode {
    val node: DelegatableNode get() = this
}

abstract class DelegatingNode : DelegatableNode {
    private val delegates = ArrayList<DelegatableNode>()
    private var scope: CoroutineScope? = null

    var isAttached: Boolean = false
        private set

    open val shouldAutoInvalidate: Boolean get() = true

    val coroutineScope: CoroutineScope
        get() = scope ?: CoroutineScope(Dispatchers.Main + SupervisorJob()).also { scope = it }

    fun <T : DelegatableNode> delegate(delegatableNode: T): T {
        delegates.add(delegatableNode)
        return delegatableNode
    }

    fun undelegate(delegatableNode: DelegatableNode) {
        delegates.remove(delegatableNode)
    }

    open fun onAttach() {}

    open fun onDetach() {}

    fun attach() {
        isAttached = true
        onAttach()
    }

    fun detach() {
        onDetach()
        scope?.cancel()
        scope = null
        isAttached = false
    }
}

fun DelegatableNode.requireDensity(): Density = Density(1f)
