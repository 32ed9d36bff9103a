package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The upload jobs of the active identity under the files (J07, J08): the "Uploads" label (ScannerIconLambda 18), one
 * row per queued job (ListItemLambda kind 1: its name, its stage with the percent while it uploads, the last error of
 * one that failed, and Cancel while it can be cancelled, which cancels it as its notification's Cancel does), and,
 * once a job has failed, "Retry uploads" (ActionButtonLambda 11), which restarts the queue (IdentityCleanup). Nothing
 * is shown while no job is queued.
 */
public final class UploadsList {
    static final ComposableBlock title = new ComposableBlock(-1550430110, false, new ScannerIconLambda((byte) 18));
    static final ComposableBlock retryLabel = new ComposableBlock(-1550430111, false, new ActionButtonLambda((byte) 11));

    private UploadsList() {
    }

    public static void show(AccountState state, Composer composer) {
        composer.startReplaceGroup(-1550430112);
        Account account = state.getActiveIdentity();
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY) {
            remembered = StateFactory.mutableStateOf(java.util.Collections.emptyList());
            composer.updateRememberedValue(remembered);
        }
        MutableStateHolder items = (MutableStateHolder) remembered;
        String accountId = account != null ? account.getId() : null;
        if (account != null) {
            composer.startReplaceGroup(-1550430115);
            Effects.launchedEffect(new UploadsLoader(state, account, items), composer, accountId);
            composer.end(false);
        }
        List uploads = account != null ? (List) items.getValue() : java.util.Collections.emptyList();
        if (!uploads.isEmpty()) {
            composer.startReplaceGroup(-1550430113);
            title.invoke(composer, 0);
            LazyListKt.column(0, 0, null, null, null, null, (Function1) scope -> {
                ((LazyListScope) scope).items(uploads.size(), null, null,
                        new ComposableBlock(-1550430114, true, new ListItemLambda(uploads, state, (byte) 1)));
                return Unit.INSTANCE;
            }, composer, null, null, null, false);
            boolean failed = false;
            for (Object upload : uploads) {
                failed |= !((UploadItem) upload).detail.isEmpty();
            }
            if (failed) {
                Buttons.textButton((Function0) () -> {
                    state.restartUploads(account);
                    return Unit.INSTANCE;
                }, null, true, retryLabel, composer, 0, 0);
            }
            composer.end(false);
        }
        composer.end(false);
    }
}
