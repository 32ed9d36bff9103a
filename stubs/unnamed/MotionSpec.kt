// Stands in for Compose's AnimationSpec<Float> (and the Animation built from it) under the name MotionSpec;
// an animation knows its target, a bare spec has none.
package unnamed

interface MotionSpec : Executor2 {
    val targetValue: Any?
        get() = null
}
