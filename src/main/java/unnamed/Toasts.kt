package unnamed

import android.widget.Toast

/** Short notices shown as a toast through the application context (MessageFormatter.context). */
object Toasts {
    @JvmStatic
    fun show(message: String) {
        val context = MessageFormatter.context ?: return
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
