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
 * Turning a sync source on from the settings: rememberRequest gives the callback that takes a source name, which first
 * asks "Enable photo sync?" or "Enable folder sync?" (ComposableLambda2's prompt); on OK, "Files"
 * asks for a folder tree to sync; any other source ("Photos") asks for the media permissions. A granted answer
 * turns the source on in the account's sync preferences and schedules backups; then onResult runs (bit 2 of
 * defaults leaves it out).
 */
public final class SyncPermissions implements Function1, Function0 {
    public final AccountState state;
    public final byte kind;
    public final SyncPermissions request;
    Function0 onResult;
    ResultLauncher permissions;
    ResultLauncher folders;
    String source;
    /** The source whose prompt is open, or null. */
    MutableStateHolder prompt;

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
        Object asked = composer.rememberedValue();
        if (asked == ComposerDefaults.EMPTY) {
            asked = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(asked);
        }
        request.prompt = (MutableStateHolder) asked;
        if (request.prompt.getValue() != null) {
            composer.startReplaceGroup(-1266018371);
            SyncPermissions cancel = new SyncPermissions(state, request, (byte) 3);
            Dialogs.alert(cancel, FileScreens.button(-1266018372, new SyncPermissions(state, request, (byte) 4),
                    StringResources.getString("OK", new Object[0])), null, FileScreens.button(-1266018373, cancel,
                    StringResources.getString("Cancel", new Object[0])), ComposeLambdas.composableLambda(-1266018374,
                    new ComposableLambda2(request.prompt, (byte) 16), composer), null, null, 0L, 0L, 0L, 0L, null, composer, 0, 0, 0);
            composer.end(false);
        }
        composer.end(false);
        return request;
    }

    /** Kind 0: opens the prompt for the source; kind 1: the permissions' answer; kind 2: the picked folder. */
    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                this.source = (String) value;
                this.prompt.setValue(this.source);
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

    /** The prompt's buttons: kind 4 (OK) asks for what the source needs, kind 3 (Cancel) only closes it. */
    @Override
    public final Object invoke() {
        SyncPermissions request = this.request;
        request.prompt.setValue(null);
        if (this.kind == 3) {
            return Unit.INSTANCE;
        }
        if ("Files".equals(request.source)) {
            request.folders.launch(null);
        } else if (Build.VERSION.SDK_INT >= 33) {
            request.permissions.launch(new String[]{"android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO"});
        } else {
            request.permissions.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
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
