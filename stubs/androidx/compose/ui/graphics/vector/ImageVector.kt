// Stands in for androidx.compose.ui.graphics.vector (ImageVector, its Builder and path {}): the icon is an
// unnamed.IconPainter that keeps its name; path commands are recorded, nothing is drawn.
@file:JvmName("ImageVectorKt")

package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

class ImageVector(name: String, val paths: List<List<String>>) : unnamed.IconPainter(name) {
    class Builder(
        val name: String = "",
        val defaultWidth: Dp,
        val defaultHeight: Dp,
        val viewportWidth: Float,
        val viewportHeight: Float,
    ) {
        internal val paths = ArrayList<List<String>>()

        /**
         * Reusable here; the public Builder throws when built twice.
         */
        fun build(): ImageVector = ImageVector(name, paths.toList())
    }
}

class PathBuilder {
    val nodes = ArrayList<String>()

    fun moveTo(x: Float, y: Float): PathBuilder = apply { nodes.add("M$x,$y") }
    fun lineTo(x: Float, y: Float): PathBuilder = apply { nodes.add("L$x,$y") }
    fun horizontalLineTo(x: Float): PathBuilder = apply { nodes.add("H$x") }
    fun verticalLineTo(y: Float): PathBuilder = apply { nodes.add("V$y") }
    fun close(): PathBuilder = apply { nodes.add("Z") }
}

/**
 * fill is ignored here; the public path() fills the path with it.
 */
inline fun ImageVector.Builder.path(
    fill: SolidColor? = null,
    pathBuilder: PathBuilder.() -> Unit,
): ImageVector.Builder {
    val builder = PathBuilder()
    builder.pathBuilder()
    addPath(builder.nodes)
    return this
}

fun ImageVector.Builder.addPath(nodes: List<String>): ImageVector.Builder = apply { paths.add(nodes) }
