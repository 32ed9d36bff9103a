// Stands in for androidx.compose.ui.graphics / geometry / unit values (Color, Offset, Dp, TextUnit, Velocity, shapes,
// ImageBitmap): plain values, nothing is drawn.
@file:JvmName("GraphicsKt")

package androidx.compose.ui.graphics

import android.graphics.Bitmap

@JvmInline
value class Color(val value: Long) {
    fun copy(alpha: Float = 1f): Color =
        Color((value and 0xFFFFFFL) or (Math.round(alpha.coerceIn(0f, 1f) * 255f).toLong() shl 24))

    companion object {
        val Black = Color(0xFF000000L)
        val White = Color(0xFFFFFFFFL)
        val Transparent = Color(0L)
        val Unspecified = Color(0x10L)
    }
}

interface Shape

val RectangleShape: Shape = object : Shape {}

class SolidColor(val value: Color)

class ImageBitmap(val bitmap: Bitmap)

fun Bitmap.asImageBitmap(): ImageBitmap = ImageBitmap(this)
