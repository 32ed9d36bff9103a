// Stands in for kotlinx.coroutines' internal NULL symbol: what a flow operator's "nothing seen yet" cell holds.
@file:JvmName("FlowSymbols")

package unnamed

@JvmField
val NULL: Any = object {
    override fun toString(): String = "NULL"
}
