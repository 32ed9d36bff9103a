package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The Sharing screen's content inside its pull-to-refresh box: the downloads and Copy to Files
 * cards, the received files waiting for review (DeviceSettingsPage 3: Accept into the link's
 * folder, or into one picked in the move dialog when it has none, Approve all, and Discard, which
 * opens its dialog), the upload links (DeviceSettingsPage 9: the entry that asks someone to send
 * files, and the links, each Revoke opening its revoke dialog), and the links to
 * files and folders. Revoking a link opens its confirmation dialog.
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
                    ComposableLambdas.composableLambda(-2076956401,
                            new DeviceSettingsPage(received, accountState, (MutableStateHolder) this.moveState, this.discardState, (byte) 3), composer),
                    composer, 24576, 14);
        } else {
            composer.startReplaceableGroup(-2076956402);
        }
        composer.endReplaceableGroup(false);
        Function1 revoke = (Function1) onRevoke;
        ArrayList uploads = this.uploads;
        SettingsCards.card(StringResources.get("Upload links"), null, false, false,
                ComposableLambdas.composableLambda(-2076956403, (Function3) (s, c, f) -> {
                    Composer inner = (Composer) c;
                    new DeviceSettingsPage(accountState, uploads, (MutableStateHolder) this.createState, this.revokeState, (byte) 9)
                            .render(s, inner, 0);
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
}
