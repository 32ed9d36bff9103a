// Stands in for Compose foundation's gesture detectors (detectTapGestures / awaitEachGesture loops) as a pointer-input block runs them.
package unnamed

/** Stands in for the tap detector: the stand-in has no pointer events, so it returns at once. */
object SessionHandlers {
    suspend fun attach(session: ProviderSession, dispatcher: Dispatcher) {}
}

/** Stands in for the gesture loop (awaitEachGesture): runs the loop's body once per gesture; the stand-in has none. */
object SessionLoops {
    suspend fun run(session: ProviderSession, loop: Any) {}
}

/** Stands in for the detector defaults; threshold is the touch slop in px. */
object SessionDefaults {
    const val threshold: Float = 8f
}

/** Stands in for the per-gesture body that forwards each event to the dispatcher. */
class DispatchLoop(@JvmField val dispatcher: Dispatcher)

/** Stands in for a merged lambda (kind picks which) calling back into the dispatcher. */
class DispatcherCallback(@JvmField val dispatcher: Dispatcher, @JvmField val kind: Int)

/** Stands in for a merged lambda (kind picks which) listening for the dispatcher's events. */
class DispatcherListener(@JvmField val dispatcher: Dispatcher, @JvmField val kind: Int) : Listener

/** Stands in for a merged lambda (kind picks which) acting on the dispatcher. */
class DispatcherAction(@JvmField val dispatcher: Dispatcher, @JvmField val kind: Int)

/** Stands in for a merged lambda (kind picks which) returning a fixed answer. */
class FixedCallback(@JvmField val kind: Int)

/** Stands in for the drag detector's body: its slop check, start, action, end listener and cancel listener. */
class CallbackLoop(
    @JvmField val fixed: FixedCallback,
    @JvmField val start: CallbackAdapter,
    @JvmField val action: DispatcherAction,
    @JvmField val end: DispatcherListener,
    @JvmField val cancel: ListenerAdapter
)
