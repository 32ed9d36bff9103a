@file:JvmName("SyncNotes")

package unnamed

import android.content.SharedPreferences

/**
 * Stores a source's backup status line ("status-<source>" in the account's "sync-<id>" preferences),
 * formatted and localized; the settings' status section and PrefsListener read it back.
 */
fun SharedPreferences.Editor.putStatus(source: String, text: String, vararg args: Any?): SharedPreferences.Editor =
  putString("status-$source", StringResources.format(text, *args))

/** The status line stored for a source ("status-<source>"), or "" when none is stored yet. */
fun SharedPreferences.statusText(source: String): String = getString("status-$source", "") ?: ""
