// Stands in for androidx.compose.material3 (Text, buttons, progress, Slider, MaterialTheme): nodes of the stand-in
// tree with the text, action and value they carry.
@file:JvmName("Material3Kt")

package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

private object Row : RowScope

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit(Float.NaN),
    fontFamily: FontFamily? = null,
    lineHeight: TextUnit = TextUnit(Float.NaN),
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
) {
    val node = currentComposer.emitLeaf("Text")
    node.text = text
    node.setModifier(modifier)
}

fun Icon(
    imageVector: unnamed.IconPainter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
) {
    val node = currentComposer.emitLeaf("Icon")
    node.iconName = imageVector.name
    node.contentDescription = contentDescription
    node.setModifier(modifier)
}

private fun button(kind: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: () -> Unit) {
    val c = currentComposer
    val node = c.emitNode(kind)
    node.setModifier(modifier)
    node.onClick = onClick
    node.enabled = enabled
    content()
    c.end(true)
}

fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) =
    button("Button", onClick, modifier, enabled) { Row.content() }

/**
 * TextButton emits the same Button kind as Button, so the tree does not tell the two apart.
 */
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) =
    button("Button", onClick, modifier, enabled) { Row.content() }

fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: () -> Unit) =
    button("IconButton", onClick, modifier, enabled, content)

fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp = Dp(4f)) {
    currentComposer.emitLeaf("Progress").setModifier(modifier)
}

class SliderColors

object SliderDefaults {
    fun colors(
        thumbColor: Color = Color.Unspecified,
        activeTrackColor: Color = Color.Unspecified,
        activeTickColor: Color = Color.Unspecified,
        inactiveTrackColor: Color = Color.Unspecified,
        inactiveTickColor: Color = Color.Unspecified,
        disabledThumbColor: Color = Color.Unspecified,
        disabledActiveTrackColor: Color = Color.Unspecified,
        disabledActiveTickColor: Color = Color.Unspecified,
        disabledInactiveTrackColor: Color = Color.Unspecified,
        disabledInactiveTickColor: Color = Color.Unspecified,
    ): SliderColors = SliderColors()
}

fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    colors: SliderColors = SliderDefaults.colors(),
) {
    val node = currentComposer.emitLeaf("Slider")
    node.value = value.toString()
    // Each change also calls onValueChangeFinished at once, whereas Compose calls it only when the
    // user ends the drag or tap. valueRange and steps are ignored.
    node.onValueChange = { v: String -> onValueChange(v.toFloat()); onValueChangeFinished?.invoke(); Unit }
    node.enabled = enabled
    node.setModifier(modifier)
}

class ColorScheme(val onSurface: Color, val onSurfaceVariant: Color, val primary: Color, val surface: Color)

class Typography(val bodySmall: TextStyle, val labelMedium: TextStyle, val titleSmall: TextStyle, val bodyMedium: TextStyle)

object MaterialTheme {
    val colorScheme: ColorScheme
        get() {
            val t = unnamed.ThemeAccess.colors(currentComposer)
            return ColorScheme(Color(t.onSurface), Color(t.onSurfaceVariant), Color(t.primary), Color(t.surface))
        }
    /**
     * A fixed set of text sizes, not the theme's typography as in Compose.
     */
    val typography: Typography = Typography(TextStyle(12f), TextStyle(12f), TextStyle(14f), TextStyle(14f))
}
