/*
 * When invoked with a composer, it draws three things in order: a Status row with the stored
 * status line, a row naming the latest backed-up item, and the error text. The error text appears
 * only when errorVisible holds true and an error-<source> string is stored. Preferences, source
 * and latest are fixed at construction, and only errorVisible is read as state during the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import android.content.SharedPreferences;

import java.text.DateFormat;
import java.util.Date;

/**
 * The status card of one sync source: its status line, the latest item backed up, and the stored error while
 * errorVisible is set.
 */
public final class SyncStatusContent implements Function3 {
    public final SharedPreferences preferences;
    public final String source;
    public final long latest;
    public final MutableStateHolder errorVisible;

    public SyncStatusContent(SharedPreferences preferences, String source, long latest, MutableStateHolder errorVisible) {
        this.preferences = preferences;
        this.source = source;
        this.latest = latest;
        this.errorVisible = errorVisible;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        LifeDriveScreensKt.SettingRow(StringResources.getString("Status", new Object[0]),
                SyncNotes.statusText(this.preferences, this.source), false, false, false, composer, 0, 28);
        // Only the exact source "Photos" gets the photo title; any other source gets the file
        // title.
        String latestTitle = this.source.equals("Photos") ? StringResources.getString("Latest photo backed up", new Object[0])
                : StringResources.getString("Latest file backed up", new Object[0]);
        // A latest of 0 means nothing has been backed up yet. Otherwise it is read as epoch
        // milliseconds and shown with DateFormat's medium date style (2) and short time style (3).
        String latestText = this.latest == 0L ? StringResources.getString("Nothing yet", new Object[0])
                : DateFormat.getDateTimeInstance(2, 3).format(new Date(this.latest));
        LifeDriveScreensKt.SettingRow(latestTitle, latestText, false, false, true, composer, 0, 12);
        String error = (Boolean) this.errorVisible.getValue() ? this.preferences.getString("error-" + this.source, null) : null;
        if (error != null) {
            // Replace group key 1 wraps the error text, which is present only on some passes.
            composer.startReplaceGroup(1);
            FileScreens.ErrorText(error, true, composer, 48, 0);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
