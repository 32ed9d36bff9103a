/*
 * When invoked with no arguments, reloads the Auto sync screen's state holders from the sync
 * preferences and the system permission check. Each run overwrites all four holders. A value
 * changed elsewhere since the last run therefore replaces what the screen showed. The constructor
 * only stores the preferences, the account state and the holders; nothing is read until invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import androidx.core.content.PermissionChecker;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * After a sync permission request on the Auto sync screen: its toggles, folders and the photo-location grant are
 * read again from the sync preferences and the system.
 */
public final class ProfileLambda implements Function0 {
    public final SharedPreferences preferences;
    public final AccountState state;
    public final MutableStateHolder mediaAccess;
    public final MutableStateHolder fileAccess;
    public final MutableStateHolder folders;
    public final MutableStateHolder locationGranted;

    public ProfileLambda(SharedPreferences preferences, AccountState state, MutableStateHolder mediaAccess,
            MutableStateHolder fileAccess, MutableStateHolder folders, MutableStateHolder locationGranted) {
        this.preferences = preferences;
        this.state = state;
        this.mediaAccess = mediaAccess;
        this.fileAccess = fileAccess;
        this.folders = folders;
        this.locationGranted = locationGranted;
    }

    @Override
    public final Object invoke() {
        // Both toggles read false when their key has never been written.
        this.mediaAccess.setValue(this.preferences.getBoolean("Photos", false));
        this.fileAccess.setValue(this.preferences.getBoolean("Files", false));
        // A missing folder set becomes an empty set; a stored one is passed through toSet before
        // it goes into the holder.
        Set stored = this.preferences.getStringSet("folders", null);
        this.folders.setValue(stored == null ? kotlin.collections.SetsKt.emptySet() : CollectionsKt.toSet(stored));
        // checkSelfPermission returns 0, PERMISSION_GRANTED, only when the grant is held; any
        // denial code gives false.
        this.locationGranted.setValue(PermissionChecker.checkSelfPermission(this.state.context,
                "android.permission.ACCESS_MEDIA_LOCATION") == 0);
        return Unit.INSTANCE;
    }
}
