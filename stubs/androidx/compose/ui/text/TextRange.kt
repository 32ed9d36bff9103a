// Stands in for androidx.compose.ui.text.TextRange: a start/end pair packed in one Long.
package androidx.compose.ui.text

@JvmInline
value class TextRange(val packedValue: Long) {
    val start: Int get() = (packedValue shr 32).toInt()
    val end: Int get() = (packedValue and 0xFFFFFFFFL).toInt()
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val collapsed: Boolean get() = start == end
    val length: Int get() = max - min
}

/**
 * Accepts negative indices; the public TextRange throws for them.
 */
fun TextRange(start: Int, end: Int): TextRange = TextRange((start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL))

fun TextRange(index: Int): TextRange = TextRange(index, index)
