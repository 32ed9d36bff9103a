// Stands in for androidx.compose.ui.draw.clipToBounds (recorded).
@file:JvmName("DrawKt")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.element

fun Modifier.clipToBounds(): Modifier = element("clipToBounds")
