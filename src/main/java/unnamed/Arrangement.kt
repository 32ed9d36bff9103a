/*
 * One object carries both layout alignment names and an Hprose writer. writeValue dispatches on
 * the runtime type and recurses through writeList and writeMap. Every step appends to the caller's
 * stream, so one stream collects a whole request in order.
 */
package unnamed

import java.io.ByteArrayOutputStream
import org.json.JSONArray
import org.json.JSONObject

/**
 * Writes Hprose values, the RPC request format that RpcPaint reads back: n, t/f, 0-9, i..;, l..;,
 * d..;, e, u, s<len>"..", b<len>"..", a<count>{..}, m<count>{..}. String lengths count UTF-16
 * units. No references are written. The same name also serves the screens as Compose's
 * Alignment/Arrangement values (named only, nothing is measured).
 */
object Arrangement {
  /**
   * Each constant only wraps its own spelling, so different spellings of the same alignment are
   * distinct values.
   */
  @JvmField val CENTER = AlignmentValue("CENTER")
  @JvmField val CENTER_HORIZONTALLY = AlignmentValue("CENTER_HORIZONTALLY")
  @JvmField val CENTER_VERTICALLY = AlignmentValue("CENTER_VERTICALLY")
  @JvmField val CenterVertically = AlignmentValue("CenterVertically")
  @JvmField val SPACE_BETWEEN = AlignmentValue("SPACE_BETWEEN")
  @JvmField val START = AlignmentValue("START")
  @JvmField val Start = AlignmentValue("Start")
  @JvmField val TOP = AlignmentValue("TOP")
  @JvmField val TOP_START = AlignmentValue("TOP_START")
  @JvmField val Top = AlignmentValue("Top")
  @JvmField val centerHorizontally = AlignmentValue("centerHorizontally")
  @JvmField val centerVertically = AlignmentValue("centerVertically")
  @JvmField val start = AlignmentValue("start")
  @JvmField val top = AlignmentValue("top")
  @JvmField val topStart = AlignmentValue("topStart")

  fun writeRaw(out: ByteArrayOutputStream, text: String) {
    // Tags are ASCII, so each takes one byte, while text content is written as UTF-8.
    out.write(text.toByteArray(Charsets.UTF_8))
  }

  fun writeValue(out: ByteArrayOutputStream, value: Any?) {
    when (value) {
      null, JSONObject.NULL -> writeRaw(out, "n")
      is Boolean -> writeRaw(out, if (value) "t" else "f")
      is Byte, is Short, is Int -> {
        val number = (value as Number).toInt()
        // Values 0 to 9 are a single digit with no tag or terminator. For example, 7 writes 7, 42
        // writes i42; and -1 writes i-1;.
        writeRaw(out, if (number in 0..9) number.toString() else "i$number;")
      }
      is Long -> writeRaw(out, if (value in 0L..9L) value.toString() else "l$value;")
      is Float, is Double -> {
        val number = (value as Number).toDouble()
        writeRaw(
          out,
          when {
            // NaN and infinities get their own tags because the d form would print Kotlin's NaN or
            // Infinity text.
            number.isNaN() -> "N"
            number.isInfinite() -> if (number > 0) "I+" else "I-"
            else -> "d$number;"
          },
        )
      }
      is Number -> writeRaw(out, "d$value;")
      is CharSequence -> writeString(out, value.toString())
      is Char -> writeString(out, value.toString())
      is ByteArray -> {
        // An empty array writes b"" without a length. Otherwise the length counts bytes, so three
        // bytes give b3" followed by the bytes and a closing quote.
        writeRaw(out, if (value.isEmpty()) "b\"\"" else "b${value.size}\"")
        if (value.isNotEmpty()) {
          out.write(value)
          writeRaw(out, "\"")
        }
      }
      is JSONArray -> writeList(out, (0 until value.length()).map { value.opt(it) })
      is JSONObject -> writeMap(out, value.keys().asSequence().associateWith { value.opt(it) })
      is Map<*, *> -> writeMap(out, value)
      is Collection<*> -> writeList(out, value)
      is Array<*> -> writeList(out, value.asList())
      else -> writeString(out, value.toString())
    }
  }

  private fun writeString(out: ByteArrayOutputStream, text: String) {
    when (text.length) {
      0 -> writeRaw(out, "e")
      // A one-character string uses u, so "x" writes ux and "ab" writes s2"ab". The count is
      // String.length while the bytes are UTF-8, so "é" becomes u followed by two bytes.
      1 -> writeRaw(out, "u$text")
      else -> writeRaw(out, "s${text.length}\"$text\"")
    }
  }

  private fun writeList(out: ByteArrayOutputStream, items: Collection<*>) {
    // An empty list writes a{} without a count. For example, [1, 2] gives a2{12}.
    writeRaw(out, if (items.isEmpty()) "a" else "a${items.size}")
    writeRaw(out, "{")
    for (item in items) writeValue(out, item)
    writeRaw(out, "}")
  }

  private fun writeMap(out: ByteArrayOutputStream, entries: Map<*, *>) {
    writeRaw(out, if (entries.isEmpty()) "m" else "m${entries.size}")
    writeRaw(out, "{")
    for ((key, item) in entries) {
      // Keys also go through writeValue, so string keys are written as strings. A JSONObject's
      // entries keep the order of keys() because associateWith builds an insertion-ordered map.
      writeValue(out, key)
      writeValue(out, item)
    }
    writeRaw(out, "}")
  }
}
