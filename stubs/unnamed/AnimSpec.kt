// Stands in for Compose's AnimationSpec<Float> as a fling's settle animation takes it, under the name AnimSpec.
package unnamed

interface AnimSpec : Executor2
