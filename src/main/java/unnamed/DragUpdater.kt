package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

/**
 * The frame callback of a pan animation: applies the change since the last frame (previous holds
 * the last packed offset) as a pan to the scope's transform handler.
 */
class DragUpdater(
    private val scope: TransformScope,
    private val previous: Ref.LongRef,
) : (Animatable<Any?, AnimationVector>) -> Unit {
    override fun invoke(animation: Animatable<Any?, AnimationVector>) {
        val value = animation.value as Offset
        val delta = value - Offset(previous.element)
        (scope.handlerRef.value as TransformHandler).onTransform(1.0f, delta, 0.0f, Offset.Unspecified)
        previous.element = value.packedValue
    }
}
