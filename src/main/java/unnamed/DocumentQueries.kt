package unnamed

import android.content.Context
import android.net.Uri

/** Single-value lookups on a document provider. */
object DocumentQueries {
  /** The [column] of the document at [uri], or null when the provider has no row or no value. */
  @JvmStatic
  fun queryString(context: Context, uri: Uri, column: String): String? =
    try {
      context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use {
        if (it.moveToFirst() && !it.isNull(0)) it.getString(0) else null
      }
    } catch (e: SecurityException) {
      null
    }
}
