package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation

/**
 * The load effect of the received-link form (SharingScreens.showUploadForm, keyed on the link's
 * uri): reads the link (https://<host>/share/<token>?n=<node>) without any request. Its token
 * becomes the key, which opens the share (Function2Block2), and its node name the name; the type
 * and the password (detail) start empty. A uri that is no share link leaves a message in the error
 * state and the form not ready.
 */
class Function2Block(
    private val uri: Uri,
    private val type: ValueState,
    private val detail: ValueState,
    private val name: ValueState,
    private val ready: ValueState,
    private val key: ValueState,
    private val error: ValueState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val segments = uri.pathSegments
        val token = if (segments.size == 2 && segments[0] == "share") segments[1] else ""
        type.setValue("")
        detail.setValue("")
        if (token.isEmpty()) {
            error.setValue(Localizer.format("That is not a LifeDrive share link."))
            ready.setValue(false)
            return Unit
        }
        error.setValue(null)
        name.setValue(uri.getQueryParameter("n") ?: "")
        ready.setValue(true)
        key.setValue(token)
        return Unit
    }
}
