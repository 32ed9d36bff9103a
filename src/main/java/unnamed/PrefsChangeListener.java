/*
 * Serves as both the effect body and the preference listener. invoke registers this very object
 * with the preferences and returns a Function0 that unregisters it, so the caller must run that
 * disposer when the section goes away. Until then, onSharedPreferenceChanged writes into the two
 * state holders. Changes made before invoke, or after disposal, are not seen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * The folder sync section's effect: while it is shown, a change of the sync preferences updates whether the
 * source is on and whether any folder is chosen. Disposing it stops listening.
 */
public final class PrefsChangeListener implements Function1, SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPreferences preferences;
    public final String source;
    public final MutableStateHolder sourceEnabled;
    public final MutableStateHolder hasFolders;
    public final byte kind;

    public PrefsChangeListener(SharedPreferences preferences, String source, MutableStateHolder sourceEnabled,
            MutableStateHolder hasFolders, byte kind) {
        this.preferences = preferences;
        this.source = source;
        this.sourceEnabled = sourceEnabled;
        this.hasFolders = hasFolders;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object effectScope) {
        this.preferences.registerOnSharedPreferenceChangeListener(this);
        // The disposer unregisters the same instance that invoke registered, so each register call
        // is paired with exactly one unregister.
        return (Function0) () -> {
            this.preferences.unregisterOnSharedPreferenceChangeListener(this);
            return Unit.INSTANCE;
        };
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Only two keys are acted on: the source's own boolean, read as false when absent, and
        // "folders"; any other key changes nothing.
        if (this.source.equals(key)) {
            this.sourceEnabled.setValue(prefs.getBoolean(this.source, false));
        } else if ("folders".equals(key)) {
            // A missing set and an empty set both give false, while a set holding one folder gives
            // true.
            Set folders = prefs.getStringSet("folders", null);
            this.hasFolders.setValue(folders != null && !folders.isEmpty());
        }
    }
}
