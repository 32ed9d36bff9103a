package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The Create button of the new-share dialog: creates the link from the form (ShareLinkCreator: an
 * upload link when there is no entry, otherwise a link to the entry). The created link lands in the
 * result state, which turns the dialog into its result view; a field it refuses shows its message.
 */
public final class ListBlock implements Function2 {
    public final AccountState accountState;
    public final DriveObject entry;
    public final ValueState days;
    public final ValueState limit;
    public final ValueState sizeLimit;
    public final ValueState password;
    public final ValueState folder;
    public final ValueState autoApprove;
    public final ValueState link;

    public ListBlock(AccountState accountState, DriveObject entry, ValueState days, ValueState limit, ValueState sizeLimit, ValueState password, ValueState folder,
            ValueState autoApprove, ValueState link) {
        this.accountState = accountState;
        this.entry = entry;
        this.days = days;
        this.limit = limit;
        this.sizeLimit = sizeLimit;
        this.password = password;
        this.folder = folder;
        this.autoApprove = autoApprove;
        this.link = link;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            boolean invalid = composer.changedInstance(this.accountState) | composer.changedInstance(this.entry);
            Object onCreate = composer.rememberedValue();
            if (invalid || onCreate == ShortcutDefaults.defaultDetector) {
                onCreate = (Function0) () -> {
                    this.accountState.runAction((Function2) (scope, continuation) ->
                            new ShareLinkCreator(this.entry, this.accountState, (MutableStateHolder) this.days, (MutableStateHolder) this.limit,
                                    (MutableStateHolder) this.sizeLimit, (MutableStateHolder) this.password, (MutableStateHolder) this.folder,
                                    (MutableStateHolder) this.autoApprove, (MutableStateHolder) this.link, null).invoke((Continuation) continuation));
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onCreate);
            }
            Buttons.textButton(onCreate, null, !this.accountState.isBusy(), SettingsCardHelper.label(StringResources.get("Create")), composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
