package unnamed

import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Short notices shown as a toast through the application context (MessageFormatter.context), on the main
 * thread whatever thread asks (a toast made on a worker thread throws).
 */
object Toasts {
    @JvmStatic
    fun show(message: String) {
        val context = MessageFormatter.context ?: return
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, message, Toast.LENGTH_LONG).show() }
    }
}
