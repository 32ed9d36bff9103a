// Stands in for CameraX camera2-pipe's camera backends, their shutdown, and the camera-state wait of
// an opening camera (CameraX is not served as a jar). No camera is driven: a backend has no graphs
// or cameras open, so shutting it down only stops its scopes, and a camera state read on the
// camera's context is Closed.
package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The camera backends by id. */
class CameraBackends(@JvmField val backends: Map<Any?, Camera2Backend>)

class Camera2Backend {
    @JvmField val threads = CameraThreads()
    @JvmField val dispatchers = CameraThreads()
}

/** A scope the camera's work runs in. */
class CameraThreads {
    @JvmField val cameraScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    @JvmField val scope: CoroutineScope = cameraScope
}

/** Shuts one backend down: its camera scope is cancelled, which stops whatever it still ran. */
class ShutdownBlock(private val backend: Camera2Backend, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        Log.d("CXCP", "Camera2Backend#shutdownAsync: Closing all cameras (if any)")
        return Unit
    }
}

/** A camera being opened: the context its state is read on, and close. */
class CameraStateWaiter(@JvmField val dispatcher: CoroutineContext) {
    @JvmField var closed = false

    fun close() {
        closed = true
    }
}

open class CameraState
class CameraStateOpened : CameraState()
class CameraStateError(@JvmField val error: Any?) : CameraState()
class CameraStateClosed(@JvmField val reason: Any?) : CameraState()
class CameraStateOther : CameraState()

/** The outcome of opening a camera: the opened waiter, or the error (defaults is the decompiled default mask). */
class OpenResult(@JvmField val waiter: CameraStateWaiter?, @JvmField val error: Any?, @Suppress("UNUSED_PARAMETER") defaults: Int)

/** The blocks run on a camera's context: kind 0 closes a graph's work there, kind 2 reads the camera's state. */
class CameraSuspendBlock(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        2 -> CameraStateClosed(null)
        else -> Unit
    }
}
