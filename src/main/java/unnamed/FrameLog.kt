package unnamed

import android.util.Log

/** Reports a misuse of the frame-driven animations to the log without stopping the caller. */
object FrameLog {
    @JvmStatic
    fun report(message: String) {
        Log.w("FrameLog", message)
    }
}
