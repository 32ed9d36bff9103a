// Stands in for androidx.compose.ui.graphics.graphicsLayer: the layer's scale, alpha and translation are recorded
// on the modifier chain only (nothing is drawn).
@file:JvmName("GraphicsLayerModifierKt")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.element

fun Modifier.graphicsLayer(
    scaleX: Float = 1f,
    scaleY: Float = 1f,
    alpha: Float = 1f,
    translationX: Float = 0f,
    translationY: Float = 0f,
): Modifier = element("graphicsLayer", scaleX, scaleY, alpha, translationX, translationY)
