// Stands in for the target a progress animation (AnimateSpecCoroutine) animates towards; only kept.
package unnamed

interface AnimatedTarget
