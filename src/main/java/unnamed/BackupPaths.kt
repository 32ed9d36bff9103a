package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The month folder a photo backed up at [timestamp] (ms since the epoch) goes to, e.g. "/2024-05". */
fun dateFolder(timestamp: Long): String {
  val format = SimpleDateFormat("/yyyy-MM", Locale.US)
  format.timeZone = TimeZone.getTimeZone("UTC")
  return format.format(Date(timestamp))
}
