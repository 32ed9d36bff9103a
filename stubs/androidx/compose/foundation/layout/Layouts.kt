// Stands in for androidx.compose.foundation.layout (Box, BoxWithConstraints, Row, Column and the size/padding
// modifiers): nodes of the stand-in tree; sizes and paddings are recorded only.
@file:JvmName("LayoutKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.unit.Dp

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = element("align", alignment.name)
    fun Modifier.matchParentSize(): Modifier = element("matchParentSize")
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = element("weight", weight, fill)
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = element("align", alignment.name)
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = element("weight", weight, fill)
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = element("align", alignment.name)
}

interface BoxWithConstraintsScope : BoxScope {
    val maxWidth: Dp
    val maxHeight: Dp
}

internal object BoxScopeInstance : BoxWithConstraintsScope {
    /**
     * Both bounds are always infinite in this stub, whereas Compose's BoxWithConstraints reports
     * the incoming constraints.
     */
    override val maxWidth: Dp = Dp(Float.POSITIVE_INFINITY)
    override val maxHeight: Dp = Dp(Float.POSITIVE_INFINITY)
}

internal object RowScopeInstance : RowScope

internal object ColumnScopeInstance : ColumnScope

class Arrangement private constructor() {
    class Vertical internal constructor(val name: String)
    class Horizontal internal constructor(val name: String)

    companion object {
        val Top = Vertical("Top")
        val Bottom = Vertical("Bottom")
        /**
         * Center is only a Vertical in this stub; in Compose, Arrangement.Center serves rows and
         * columns alike, and CenterHorizontally is not one of Arrangement's members.
         */
        val Center = Vertical("Center")
        val SpaceBetween = Vertical("SpaceBetween")
        val Start = Horizontal("Start")
        val End = Horizontal("End")
        val CenterHorizontally = Horizontal("Center")
    }
}

private inline fun layout(kind: String, modifier: Modifier, content: () -> Unit) {
    val c = currentComposer
    c.emitNode(kind).setModifier(modifier)
    content()
    c.end(true)
}

/**
 * contentAlignment and propagateMinConstraints are ignored, as are the arrangement and alignment
 * arguments of Row and Column; in Compose these place the children.
 */
fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit = {}) = layout("Box", modifier) { BoxScopeInstance.content() }

fun BoxWithConstraints(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false, content: BoxWithConstraintsScope.() -> Unit) =
    layout("Box", modifier) { BoxScopeInstance.content() }

fun Row(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top, content: RowScope.() -> Unit) =
    layout("Row", modifier) { RowScopeInstance.content() }

fun Column(modifier: Modifier = Modifier, verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start, content: ColumnScope.() -> Unit) =
    layout("Column", modifier) { ColumnScopeInstance.content() }

fun Spacer(modifier: Modifier) {
    currentComposer.emitLeaf("Spacer").setModifier(modifier)
}

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = element("fillMaxSize", fraction)
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = element("fillMaxWidth", fraction)
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = element("fillMaxHeight", fraction)
fun Modifier.size(size: Dp): Modifier = element("size", size.value)
fun Modifier.size(width: Dp, height: Dp): Modifier = element("size", width.value, height.value)
fun Modifier.requiredSize(size: Dp): Modifier = element("requiredSize", size.value)
fun Modifier.width(width: Dp): Modifier = element("width", width.value)
fun Modifier.height(height: Dp): Modifier = element("height", height.value)
fun Modifier.padding(all: Dp): Modifier = element("padding", all.value)
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = element("padding", horizontal.value, vertical.value)
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    element("padding", start.value, top.value, end.value, bottom.value)
fun Modifier.navigationBarsPadding(): Modifier = element("navigationBarsPadding")
