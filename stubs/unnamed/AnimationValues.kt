// Stands in for Compose animation's AnimationVector under the name AnimationValues.
package unnamed

typealias AnimationValues = androidx.compose.animation.core.AnimationVector
