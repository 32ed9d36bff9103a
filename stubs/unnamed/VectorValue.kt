// Stands in for Compose's AnimationVector under the name VectorValue.
package unnamed

typealias VectorValue = androidx.compose.animation.core.AnimationVector
