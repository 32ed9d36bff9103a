// Stands in for androidx.compose.ui.Modifier: the Kotlin face of the stand-in's modifier chain (unnamed.Mod).
package androidx.compose.ui

interface Modifier {
    infix fun then(other: Modifier): Modifier

    /** The empty modifier. */
    companion object : Modifier {
        override fun then(other: Modifier): Modifier = other
    }
}
