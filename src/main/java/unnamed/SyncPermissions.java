package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Turning a sync source on from the settings: rememberRequest gives the callback that takes a source name. "Files"
 * asks for a folder tree to sync; any other source ("Photos") asks for the media permissions. A granted answer
 * turns the source on in the account's sync preferences and schedules backups; then onResult runs (bit 2 of
 * defaults leaves it out).
 */
public final class SyncPermissions implements Function1 {
    public final AccountState state;
    public final byte kind;
    public final SyncPermissions request;
    Function0 onResult;
    ResultLauncher permissions;
    ResultLauncher folders;
    String source;

    SyncPermissions(AccountState state, SyncPermissions request, byte kind) {
        this.state = state;
        this.request = request;
        this.kind = kind;
    }

    public static Function1 rememberRequest(AccountState state, Function0 onResult, Composer composer, int changed,
            int defaults) {
        composer.startReplaceGroup(-1266018370);
        Object kept = composer.rememberedValue();
        if (kept == ComposerDefaults.EMPTY) {
            kept = new SyncPermissions(state, null, (byte) 0);
            composer.updateRememberedValue(kept);
        }
        SyncPermissions request = (SyncPermissions) kept;
        request.onResult = (defaults & 2) != 0 ? null : onResult;
        request.permissions = ActivityResults.rememberLauncher(new ResultContract((byte) 1),
                new SyncPermissions(state, request, (byte) 1), composer, 0);
        request.folders = ActivityResults.rememberLauncher(new ResultContract((byte) 2),
                new SyncPermissions(state, request, (byte) 2), composer, 0);
        composer.end(false);
        return request;
    }

    /** Kind 0: asks for what the source needs; kind 1: the permissions' answer; kind 2: the picked folder. */
    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                this.source = (String) value;
                if ("Files".equals(this.source)) {
                    this.folders.launch(null);
                } else if (Build.VERSION.SDK_INT >= 33) {
                    this.permissions.launch(new String[]{"android.permission.READ_MEDIA_IMAGES",
                            "android.permission.READ_MEDIA_VIDEO"});
                } else {
                    this.permissions.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
                }
                break;
            case 1:
                if (((Map) value).containsValue(Boolean.TRUE)) {
                    this.request.enable(this.request.source, null);
                } else {
                    this.state.setErrorMessage(StringResources.getString("Allow access to photos and videos to back them up.", new Object[0]));
                }
                this.request.finish();
                break;
            default:
                if (value != null) {
                    this.request.enable("Files", (Uri) value);
                }
                this.request.finish();
                break;
        }
        return Unit.INSTANCE;
    }

    /** Turns the source on (with a newly picked folder tree, kept readable) and schedules backups. */
    final void enable(String source, Uri tree) {
        Account account = this.state.getActiveIdentity();
        if (account == null) {
            return;
        }
        SharedPreferences preferences = this.state.syncPrefs();
        SharedPreferences.Editor editor = preferences.edit().putBoolean(source, true);
        if (tree != null) {
            this.state.context.getContentResolver().takePersistableUriPermission(tree, 1);
            Set stored = preferences.getStringSet("folders", null);
            Set updated = stored == null ? new LinkedHashSet() : new LinkedHashSet(stored);
            updated.add(tree.toString());
            editor.putStringSet("folders", updated);
        }
        editor.commit();
        BackupScheduler.INSTANCE.scheduleBackups(this.state.context, account, false, false);
    }

    final void finish() {
        if (this.onResult != null) {
            this.onResult.invoke();
        }
    }
}
