// Stands in for a Compose modifier node that is switched on or off by an effect (its state and the two switches).
package unnamed

open class ToggleNode {
    @JvmField var active: Boolean = false

    open fun activate() {
        active = true
    }

    open fun deactivate() {
        active = false
    }
}
