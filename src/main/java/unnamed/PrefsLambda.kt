package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation

/**
 * While a source's status rows are shown: keeps [errorVisible] in step with the stored error of [source]
 * ("error-<source>" in the account's sync preferences), until the effect ends.
 */
class PrefsLambda(
  private val preferences: SharedPreferences,
  private val source: String,
  private val errorVisible: MutableStateHolder,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
  @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val key = "error-$source"
    errorVisible.setValue(preferences.getString(key, null) != null)
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changed ->
      if (changed == key) errorVisible.setValue(prefs.getString(key, null) != null)
    }
    preferences.registerOnSharedPreferenceChangeListener(listener)
    try {
      awaitCancellation()
    } finally {
      preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
  }
}
