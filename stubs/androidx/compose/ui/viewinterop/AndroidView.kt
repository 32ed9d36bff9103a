// Stands in for androidx.compose.ui.viewinterop.AndroidView: a node standing for the platform view (not created).
@file:JvmName("ViewInteropKt")

package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

fun <T : View> AndroidView(
    factory: (Context) -> T,
    modifier: Modifier = Modifier,
    onReset: ((T) -> Unit)? = null,
    onRelease: (T) -> Unit = {},
    update: (T) -> Unit = {},
) {
    currentComposer.emitLeaf("AndroidView").setModifier(modifier)
}
