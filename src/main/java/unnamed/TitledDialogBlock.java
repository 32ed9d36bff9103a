/*
 * Draws the new-share dialog's body in two passes of the same invoke, picked by kind. Kind 0 only
 * reads the value states and shows text; kind 1 draws one editable field per setting. Upload
 * versus shared entry is decided by whether entry is null, not by kind. Each branch opens a
 * replaceable group with its own key (1 to 6) and closes it with the same call, so either branch
 * leaves the composer's slots in a matching shape. Each field remembers one edit callback, and the
 * toggle row remembers another after them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The body of the new-share dialog (SharingScreens.showFileBrowser). Built with the account state
 * (kind 0) it shows the created link with what it allows; built without it (kind 1) it is the form:
 * the folder an upload link receives into (a shared entry keeps its own path), the password, the
 * days the link lasts, its opening or file limit, the size limit in MB and, for upload links,
 * whether received files are approved automatically.
 */
public final class TitledDialogBlock implements Function2 {
    /**
     * Null for an upload link; otherwise the shared entry, whose folder path is shown but cannot
     * be changed.
     */
    public final DriveObject entry;
    public final AccountState accountState;
    public final ValueState folder;
    public final ValueState password;
    public final ValueState days;
    public final ValueState limit;
    public final ValueState sizeLimit;
    public final ValueState autoApprove;
    public final ValueState link;
    public final byte kind;

    /**
     * Result constructor: sizeLimit and autoApprove stay null, and the kind 0 branch never reads
     * them.
     */
    public TitledDialogBlock(DriveObject entry, AccountState accountState, ValueState folder, ValueState days, ValueState limit, ValueState link, ValueState password) {
        this.entry = entry;
        this.accountState = accountState;
        this.folder = folder;
        this.days = days;
        this.limit = limit;
        this.link = link;
        this.password = password;
        this.sizeLimit = null;
        this.autoApprove = null;
        this.kind = 0;
    }

    /**
     * Form constructor: accountState and link stay null, and the kind 1 branch never reads them.
     */
    public TitledDialogBlock(DriveObject entry, ValueState folder, ValueState password, ValueState days, ValueState limit, ValueState sizeLimit, ValueState autoApprove) {
        this.entry = entry;
        this.accountState = null;
        this.folder = folder;
        this.password = password;
        this.days = days;
        this.limit = limit;
        this.sizeLimit = sizeLimit;
        this.autoApprove = autoApprove;
        this.link = null;
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 and whether the low two bits differ from 2 go to shouldExecute; when it answers
        // false the group is skipped and nothing is drawn.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean upload = this.entry == null;
        if (this.kind == 0) {
            String folderPath = (String) this.folder.getValue();
            // With limit 10, folder "/Inbox" and days 7, an upload link reads "Anyone with this
            // link can send up to 10 files into /Inbox for 7 days."
            String summary = upload
                    ? StringResources.get("Anyone with this link can send up to {0} files into {1} for {2} days.", this.limit.getValue(), folderPath, this.days.getValue())
                    : StringResources.get("Anyone with this link can open it {0} times for {1} days.", this.limit.getValue(), this.days.getValue());
            text(summary, composer);
            text((String) this.link.getValue(), composer);
            String secret = (String) this.password.getValue();
            // The password line appears only when one was set; keys 1 and 2 keep the two branches
            // apart.
            if (secret.length() > 0) {
                composer.startReplaceableGroup(1);
                text(StringResources.get("Password: {0}", secret), composer);
            } else {
                composer.startReplaceableGroup(2);
            }
            composer.endReplaceableGroup(false);
            return Unit.INSTANCE;
        }
        // Only an upload link lets the user pick the receiving folder; a shared entry shows its
        // path as plain text.
        if (upload) {
            composer.startReplaceableGroup(3);
            field(this.folder, new ShareLinkSettingsLambda((byte) 1), composer);
        } else {
            composer.startReplaceableGroup(4);
            text((String) this.folder.getValue(), composer);
        }
        composer.endReplaceableGroup(false);
        field(this.password, new ShareLinkSettingsLambda((byte) 4), composer);
        field(this.days, new ShareLinkSettingsLambda((byte) 2), composer);
        // The same limit state is labelled by link type: files received for uploads, openings for
        // shared entries.
        field(this.limit, SettingsCardHelper.label(upload ? StringResources.get("File limit") : StringResources.get("Opening limit")), composer);
        field(this.sizeLimit, new ShareLinkSettingsLambda((byte) 3), composer);
        if (upload) {
            composer.startReplaceableGroup(5);
            boolean checked = (Boolean) this.autoApprove.getValue();
            // Read after the five fields' slots, so it always takes the same slot on every pass.
            Object onToggle = composer.rememberedValue();
            if (onToggle == ShortcutDefaults.defaultDetector) {
                onToggle = new FileScreenAction(this.autoApprove, null, (byte) 2);
                composer.updateRememberedValue(onToggle);
            }
            // The whole row toggles, its text included, as a toggleable row does.
            Function0 flip = new FileScreenAction(this.autoApprove, !checked, (byte) 0);
            Object onChecked = onToggle;
            Widgets.container("Row", flip, (Function2) (c, f) -> {
                text(StringResources.get("Approve received files automatically"), (Composer) c);
                Widgets.toggle("Switch", checked, onChecked, null, true, (Composer) c);
                return Unit.INSTANCE;
            }, composer);
        } else {
            // An empty group keeps the start and end calls paired when no toggle row is drawn.
            composer.startReplaceableGroup(6);
        }
        composer.endReplaceableGroup(false);
        return Unit.INSTANCE;
    }

    private static void text(String text, Composer composer) {
        Widgets.text(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    // One remembered edit callback per field, so every pass reads the slots in the same order.
    private static void field(ValueState state, Object label, Composer composer) {
        Object onChange = composer.rememberedValue();
        if (onChange == ShortcutDefaults.defaultDetector) {
            onChange = new FileScreenAction(state, null, (byte) 2);
            composer.updateRememberedValue(onChange);
        }
        // The field shows the state's current value and reports edits through the remembered
        // callback.
        Widgets.textField(state.getValue(), onChange, Sizing.FILL_WIDTH, true, label, null, composer);
    }
}
