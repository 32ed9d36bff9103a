// Stands in for androidx.compose.ui.platform.LocalContext: the composition's context.
package androidx.compose.ui.platform

import android.content.Context
import unnamed.Composer
import unnamed.LocalsTheme

object LocalContext {
    val current: Context
        get() = Composer.current().consume(LocalsTheme.CONTEXT) as Context
}
