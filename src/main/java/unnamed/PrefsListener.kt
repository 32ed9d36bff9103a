package unnamed

import android.content.SharedPreferences

/**
 * Watches the account's sync preferences ("sync-<id>"): the backup status line is rebuilt on every
 * change, and a changed catalog marker ("catalog-Photos", "catalog-Files") refreshes the backups
 * listing quietly.
 */
class PrefsListener(private val state: AccountState, private val account: Account) : SharedPreferences.OnSharedPreferenceChangeListener {
  override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
    if (state.activeAccount()?.id() != account.id()) return
    state.statusItems.value = listOf("Photos", "Files").filter { prefs.getBoolean(it, false) }.map { source ->
      val error = prefs.getString("error-$source", null)
      val label = Localizer.text(source)
      when {
        !error.isNullOrEmpty() -> StatusItem(label, SyncStage.FAILED, error)
        prefs.getBoolean("user-paused", false) -> StatusItem(label, SyncStage.PAUSED, "")
        else -> StatusItem(label, SyncStage.DONE, prefs.getString("status-$source", "") ?: "")
      }
    }
    if (key != null && key.startsWith("catalog-")) state.refreshBackups(true, false)
  }
}
