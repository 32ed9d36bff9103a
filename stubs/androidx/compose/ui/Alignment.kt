// Stands in for androidx.compose.ui's values and modifiers that the Kotlin code uses (Alignment, Color, Offset, Dp,
// shapes, semantics, pointer input, LocalContext, AndroidView...): named values and recorded modifier elements.
@file:JvmName("UiKt")

package androidx.compose.ui

import unnamed.Mod

/** Records one element on the chain (the stand-in does no layout or drawing). */
fun Modifier.element(name: String, vararg args: Any?): Modifier = Mod.chain(this, name, *args)

class Alignment private constructor(val name: String) {
    class Horizontal internal constructor(val name: String)
    class Vertical internal constructor(val name: String)

    companion object {
        val TopStart = Alignment("TopStart")
        val TopCenter = Alignment("TopCenter")
        val TopEnd = Alignment("TopEnd")
        val CenterStart = Alignment("CenterStart")
        val Center = Alignment("Center")
        val CenterEnd = Alignment("CenterEnd")
        val BottomStart = Alignment("BottomStart")
        val BottomCenter = Alignment("BottomCenter")
        val BottomEnd = Alignment("BottomEnd")
        val Start = Horizontal("Start")
        val CenterHorizontally = Horizontal("CenterHorizontally")
        val End = Horizontal("End")
        val Top = Vertical("Top")
        val CenterVertically = Vertical("CenterVertically")
        val Bottom = Vertical("Bottom")
    }
}
