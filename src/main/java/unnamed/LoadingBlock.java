package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/**
 * The Sharing screen's content inside its pull-to-refresh box: the downloads and Copy to Files
 * cards, the received files waiting for review (each can be moved into a folder or discarded,
 * which opens the matching dialog), the upload links with the button that creates one, and the
 * links to files and folders. Revoking a link opens its confirmation dialog.
 */
public final class LoadingBlock implements Function3 {
    public final AccountState accountState;
    public final ValueState moveState;
    public final ValueState discardState;
    public final ArrayList uploads;
    public final ValueState createState;
    public final ValueState revokeState;
    public final ArrayList links;

    public LoadingBlock(AccountState accountState, ValueState moveState, ValueState discardState, ArrayList uploads, ValueState createState, ValueState revokeState,
            ArrayList links) {
        this.accountState = accountState;
        this.moveState = moveState;
        this.discardState = discardState;
        this.uploads = uploads;
        this.createState = createState;
        this.revokeState = revokeState;
        this.links = links;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AccountState accountState = this.accountState;
        EmptySentinel empty = ShortcutDefaults.defaultDetector;
        SharingScreens.showDownloadsSheet(accountState, composer, 0);
        SharingScreens.showCopyToFilesSheet(accountState, composer, 0);
        Object onRevoke = composer.rememberedValue();
        if (onRevoke == empty) {
            onRevoke = (Function1) share -> {
                this.revokeState.setValue(share);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onRevoke);
        }
        List received = (List) accountState.getThumbnails().getValue();
        if (!received.isEmpty()) {
            composer.startReplaceableGroup(-2076956400);
            SettingsCards.card(StringResources.get("Received files"), null, false, false,
                    ComposableLambdas.composableLambda(-2076956401, (Function3) (s, c, f) -> {
                        receivedRows(received, (Composer) c);
                        return Unit.INSTANCE;
                    }, composer), composer, 24576, 14);
        } else {
            composer.startReplaceableGroup(-2076956402);
        }
        composer.endReplaceableGroup(false);
        Object onCreate = composer.rememberedValue();
        if (onCreate == empty) {
            onCreate = (Function0) () -> {
                this.createState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onCreate);
        }
        Function1 revoke = (Function1) onRevoke;
        Function0 create = (Function0) onCreate;
        SettingsCards.card(StringResources.get("Upload links"), null, false, false,
                ComposableLambdas.composableLambda(-2076956403, (Function3) (s, c, f) -> {
                    Composer inner = (Composer) c;
                    SharingScreens.showShareList(accountState, this.uploads, revoke, inner, 0);
                    LifeDriveScreensKt.InfoRow(StringResources.get("New upload link"), null, false, true, false, !accountState.isBusy(), false, null, null,
                            create, inner, 3072, 470);
                    return Unit.INSTANCE;
                }, composer), composer, 24576, 14);
        if (!this.links.isEmpty()) {
            composer.startReplaceableGroup(-2076956404);
            SettingsCards.card(StringResources.get("Shared links"), null, false, false,
                    ComposableLambdas.composableLambda(-2076956405, (Function3) (s, c, f) -> {
                        SharingScreens.showShareList(accountState, this.links, revoke, (Composer) c, 0);
                        return Unit.INSTANCE;
                    }, composer), composer, 24576, 14);
        } else {
            composer.startReplaceableGroup(-2076956406);
        }
        composer.endReplaceableGroup(false);
        return Unit.INSTANCE;
    }

    // One row per received file, keyed by its pending path: the name and size, then Move and Discard.
    private void receivedRows(List received, Composer composer) {
        boolean enabled = !this.accountState.isBusy();
        for (Object item : received) {
            JSONObject delivery = (JSONObject) item;
            composer.startMovableGroup(-2076956407, delivery.optString("pending_path"));
            LifeDriveScreensKt.InfoRow(delivery.optString("display_name"), FileScreens.formatFileSize(delivery.optLong("plaintext_size")), false, false, false,
                    false, false, null, null, null, composer, 0, 1020);
            Function0 onMove = () -> {
                this.moveState.setValue(delivery);
                return Unit.INSTANCE;
            };
            Function0 onDiscard = () -> {
                this.discardState.setValue(delivery);
                return Unit.INSTANCE;
            };
            Buttons.textButton(onMove, null, enabled, SettingsCardHelper.label(StringResources.get("Move")), composer);
            Buttons.textButton(onDiscard, null, enabled, SettingsCardHelper.label(StringResources.get("Discard")), composer);
            composer.endReplaceableGroup(false);
        }
    }
}
