// Stands in for CameraX camera2-pipe's Camera2Backend as its shutdown reads it (CameraX is not
// served as a jar): the camera graphs still open (under its lock) and the device manager with its
// controller's pending close and its request channel. No camera is driven: a backend has no graphs.
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel

class CameraBackend {
    @JvmField val lock = Any()
    @JvmField val activeGraphs = ArrayList<CameraGraphHandle>()
    @JvmField val deviceManager = CameraDeviceManager()
}

/** An open camera graph: awaitClosed answers whether it closed. */
interface CameraGraphHandle {
    suspend fun awaitClosed(): Boolean
}

/** The device manager: its controller and the channel of its requests (close-all among them). */
class CameraDeviceManager {
    @JvmField val controller = Controller()
    @JvmField val requests = Requests()

    class Controller {
        @JvmField val state = State()
    }

    class State {
        @JvmField val pendingClose = CompletableDeferred<Unit>()
    }

    class Requests {
        @JvmField val channel = Channel<Any>(Channel.UNLIMITED)
    }
}

/** A request to close every camera; done completes when they are closed. */
class CloseAllRequest {
    @JvmField val done = CompletableDeferred<Unit>()
}
