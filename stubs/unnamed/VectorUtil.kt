// Stands in for Compose's AnimationVector copy under the name VectorUtil.
package unnamed

import androidx.compose.animation.core.AnimationVector1D

object VectorUtil {
    /** A copy of a vector (a one-dimensional vector is copied; other values are kept as they are). */
    @JvmStatic
    fun copyOf(vector: Any?): Any? = if (vector is AnimationVector1D) AnimationVector1D(vector.value) else vector
}
