// Stands in for CameraX camera2-pipe's use-case camera session (its graph holder, graph and graph
// session with 3A region updates), its log helper and metering defaults; CameraX is not served as a jar.
package unnamed

import android.hardware.camera2.params.MeteringRectangle
import android.util.Log
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class CameraSession(@JvmField val graphHolder: GraphHolder) {
    companion object {
        @JvmField
        val FAILED_RESULT: Any = Any()
    }
}

class GraphHolder(private val graph: CameraGraph) {
    fun getGraph(): CameraGraph = graph
}

/** Keeps the 3A metering regions last set through one of its sessions. */
class CameraGraph {
    /** The context the graph's own work runs on (camera-pipe gives each graph its own threads). */
    val dispatcher: CoroutineContext = Dispatchers.Default
    var aeRegions: List<MeteringRectangle> = emptyList()
    var afRegions: List<MeteringRectangle> = emptyList()
    var awbRegions: List<MeteringRectangle> = emptyList()
    var openSessions = 0

    fun acquireSession(): GraphSession {
        openSessions++
        return GraphSession(this)
    }
}

class GraphSession(private val graph: CameraGraph) : AutoCloseable {
    /** Sets the regions that are given (null keeps the current ones) and answers the graph. */
    fun update3A(
        aeRegions: List<MeteringRectangle>? = null,
        afRegions: List<MeteringRectangle>? = null,
        awbRegions: List<MeteringRectangle>? = null,
    ): Any? {
        aeRegions?.let { graph.aeRegions = it }
        afRegions?.let { graph.afRegions = it }
        awbRegions?.let { graph.awbRegions = it }
        return graph
    }

    override fun close() {
        graph.openSessions--
    }
}

object CameraLog {
    @JvmStatic
    fun isLoggable(tag: String, level: Int): Boolean = Log.isLoggable(tag, level)

    @JvmStatic
    fun warn(tag: String, message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, message)
    }
}

object MeteringDefaults {
    /** A zero-weight region that leaves the camera's own metering in place. */
    @JvmField
    val DEFAULT_REGION = MeteringRectangle(0, 0, 0, 0, MeteringRectangle.METERING_WEIGHT_DONT_CARE)
}
