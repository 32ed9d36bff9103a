/*
 * Draws the avatar sheet from states the caller owns: uploading, error, status and displayBitmap
 * are read on each composition, and the apply callback writes uploading and error before it starts
 * the upload coroutine, which later writes them again. The picker and apply callbacks are
 * remembered once for their place in the composition. The busy flag is passed to the editor and
 * turns off the picker row and Close.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The content of the avatar sheet (AvatarEditorKt.ProfileAvatarSheet, kind 1): its title, then the
 * picture editor on the shown picture, or, before there is one, a row that opens the picker. The
 * editor's choose button opens the picker (image/*); Apply uploads the cropped picture
 * (ShareSyncCoroutine case 3: it becomes the shown picture and the status line is cleared). The
 * status line, when set, and a Close button that is off while an upload runs end the sheet.
 */
public final class AvatarSheetContent implements Function2 {
    public final CoroutineScope scope;
    public final AccountState profile;
    public final MutableState error;
    public final MutableState uploading;
    public final MutableState status;
    public final MutableState displayBitmap;
    public final Function0 onDismiss;
    public final Launcher launcher;
    public final byte kind;

    public AvatarSheetContent(CoroutineScope scope, AccountState profile, MutableState error, MutableState uploading, MutableState status,
            MutableState displayBitmap, Function0 onDismiss, Launcher launcher, byte kind) {
        this.scope = scope;
        this.profile = profile;
        this.error = error;
        this.uploading = uploading;
        this.status = status;
        this.displayBitmap = displayBitmap;
        this.onDismiss = onDismiss;
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless shouldExecute, given the lowest flag bit and whether the two low
        // bits differ from 2, allows a skip; a skipped pass must still close its group through
        // skipToGroupEnd.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Read once, so the editor, the picker row and Close all see the same upload state in this
        // pass.
        boolean busy = (Boolean) this.uploading.getValue();
        EmptyMarker empty = ComposerCompanion.EMPTY;
        // Each rememberedValue call reads the next remembered slot, so onPick and onApply must
        // stay in this order; EMPTY marks a slot used for the first time, and after that the
        // stored lambda is reused with the states captured at that first composition.
        Object onPick = composer.rememberedValue();
        if (onPick == empty) {
            onPick = (Function0) () -> {
                this.launcher.launch("image/*");
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onPick);
        }
        Object onApply = composer.rememberedValue();
        if (onApply == empty) {
            // Marking the upload as running and clearing the old error before the launch turns
            // Close and the picker row off and hides a stale message until the coroutine writes
            // its outcome.
            onApply = (Function1) cropped -> {
                AvatarEditorKt.setFlag(this.uploading, true);
                this.error.setValue(null);
                Coroutines.launch(this.scope, null, null, new ShareSyncCoroutine(this.profile, (Bitmap) cropped, (MutableStateHolder) this.displayBitmap,
                        (MutableStateHolder) this.status, (MutableStateHolder) this.error, (MutableStateHolder) this.uploading, null), 3);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onApply);
        }
        TextLabel.Text(StringResources.getString("Profile picture", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 262142);
        Bitmap picture = (Bitmap) this.displayBitmap.getValue();
        // The picture branch and the chooser branch use group keys 1 and 2, so the composer keeps
        // their slots apart when displayBitmap switches between null and a picture; both branches
        // close at the shared endReplaceableGroup.
        if (picture != null) {
            composer.startReplaceableGroup(1);
            // The editor takes no error as an empty text.
            String failure = (String) this.error.getValue();
            AvatarEditorKt.ProfilePictureEditor(picture, busy, failure == null ? "" : failure, (Function0) onPick, (Function1) onApply, composer, 0);
        } else {
            composer.startReplaceableGroup(2);
            LifeDriveScreensKt.InfoRow(StringResources.getString("Choose a picture", new Object[0]), null, false, true, false, !busy, false, null, null,
                    (Function0) onPick, composer, 3072, 470);
            // Without a picture, the error is shown under the row only when it is set; an empty
            // string still draws an empty text.
            String failure = (String) this.error.getValue();
            if (failure != null) {
                TextLabel.Text(failure, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
        }
        composer.endReplaceableGroup(false);
        String line = (String) this.status.getValue();
        // An empty status counts as none. Group 4 is empty but is still opened, so both branches
        // pair with the same endReplaceableGroup.
        if (line != null && line.length() > 0) {
            composer.startReplaceableGroup(3);
            TextLabel.Text(line, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.startReplaceableGroup(4);
        }
        composer.endReplaceableGroup(false);
        // Close is off while an upload runs, so the sheet cannot be dismissed during an upload.
        Buttons.textButton(this.onDismiss, null, !busy, SettingsCardHelper.label(StringResources.get("Close")), composer);
        return Unit.INSTANCE;
    }
}
