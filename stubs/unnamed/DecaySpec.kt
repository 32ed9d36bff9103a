// Stands in for Compose's DecayAnimationSpec<Float> under the name DecaySpec: where a fling from a value and
// velocity comes to rest. The stand-in has no friction model: unless told otherwise it rests where it starts.
package unnamed

interface DecaySpec {
    fun targetValue(initialValue: Float, initialVelocity: Float): Float = initialValue
}
