// Stands in for Compose's default spring spec (damping 1, medium stiffness) under the name MotionSpecs.DEFAULT.
package unnamed

object MotionSpecs {
    @JvmField
    val DEFAULT: Executor2 = SpringSpec(1f, 1500f)
}
