// Stands in for a Compose modifier node whose effect runs its action within the node's scope.
package unnamed

open class ScopedNode(@JvmField val scope: Any?, private val action: () -> Unit) {
    fun invoke() = action()
}
