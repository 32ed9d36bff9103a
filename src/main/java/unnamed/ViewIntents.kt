package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens [uri] in another app that views [mimeType], as FileIntentsKt.openFile does for a file: a
 * non-activity context can start it, and the viewer may read the content URI.
 */
fun openFile(context: Context, uri: Uri, mimeType: String) {
    context.startActivity(
        Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, mimeType)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION),
    )
}
