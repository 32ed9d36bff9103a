// Stands in for androidx.compose.foundation (Box, Row, Column, Image, background, scrolling, shapes, gestures, lazy
// lists, pager, selection): each layout emits a node of the stand-in tree and runs its content inside it.
@file:JvmName("FoundationKt")

package androidx.compose.foundation

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = element("background", color.value, shape)

class ScrollState(initial: Int) {
    var value: Int = initial
    val maxValue: Int = Int.MAX_VALUE
}

fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true): Modifier = element("verticalScroll", state)

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true): Modifier = element("horizontalScroll", state)

fun Image(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
) {
    val node = currentComposer.emitLeaf("Image")
    node.contentDescription = contentDescription
    node.setModifier(modifier)
}
