// Stands in for Compose's AnimationResult under the name AnimationOutcome: the state an animation ended in, and why.
package unnamed

class AnimationOutcome(@JvmField val endState: AnimState, @JvmField val endReason: EndReason)
