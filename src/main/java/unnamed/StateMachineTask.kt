package unnamed

/** A step run after each frame of an animation (the afterFrame of FloatAnimatable.animateToZero). */
fun interface StateMachineTask {
    fun run()
}
