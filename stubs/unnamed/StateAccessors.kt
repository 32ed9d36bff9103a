// Stands in for the JVM accessor names of Compose's State (getValue/setValue) that decompiled Kotlin calls on
// the Kotlin facade's State and MutableState.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

fun <T> State<T>.getValue(): T = value
