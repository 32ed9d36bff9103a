// Stands in for the preference-backed value whose load DeferredAction kind 3 finishes (named only: nothing builds
// it): the preferences, the key the loaded value is written under, and the newest load's id.
package unnamed

import android.content.SharedPreferences

class PreferenceCache(@JvmField val prefs: SharedPreferences, @JvmField val prefKey: String) {
    companion object {
        /** The id of the newest load; an older load's value is not written. */
        @JvmField
        var activeRequest: Long = 0L
    }
}
