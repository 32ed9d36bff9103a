package unnamed;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

/**
 * The received-link form's content (kind 1): who sent the link, the password field (the share may
 * need one), the opened share's name and kind once it opened, or the reason it did not, and the
 * buttons: Close runs onClose, Open tries the link again with the password typed (Function2Block2
 * in the form's task scope), Open in browser for an upload link, and for an opened file Save to my node;
 * below them the opened share's files (FilePreviews.FullPreview). Nothing can be typed while it opens.
 */
public final class ReadonlyHandler implements Function2 {
    public final Function0 onClose;
    public final AccountState accountState;
    public final ValueState name;
    public final ValueState detail;
    public final ValueState result;
    public final ValueState target;
    public final ValueState busy;
    public final CoroutineScope taskScope;
    public final ValueState type;
    public final ValueState key;
    public final ValueState ready;
    public final ValueState error;
    public final ValueState progress;
    public final byte kind;

    public ReadonlyHandler(Function0 onClose, AccountState accountState, ValueState name, ValueState detail, ValueState result, ValueState target,
            ValueState busy, CoroutineScope taskScope, ValueState type, ValueState key, ValueState ready, ValueState error, ValueState progress, byte kind) {
        this.onClose = onClose;
        this.accountState = accountState;
        this.name = name;
        this.detail = detail;
        this.result = result;
        this.target = target;
        this.busy = busy;
        this.taskScope = taskScope;
        this.type = type;
        this.key = key;
        this.ready = ready;
        this.error = error;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        EmptySentinel empty = ShortcutDefaults.defaultDetector;
        boolean working = (Boolean) this.busy.getValue();
        boolean valid = (Boolean) this.ready.getValue();
        text(StringResources.get("Shared link"), composer);
        String sender = (String) this.name.getValue();
        if (sender.length() > 0) {
            composer.startReplaceableGroup(1);
            text(StringResources.get("From {0}", sender), composer);
        } else {
            composer.startReplaceableGroup(2);
        }
        composer.endReplaceableGroup(false);
        Object onPassword = composer.rememberedValue();
        if (onPassword == empty) {
            onPassword = new FileScreenAction(this.detail, null, (byte) 2);
            composer.updateRememberedValue(onPassword);
        }
        Widgets.textField(this.detail.getValue(), onPassword, Sizing.FILL_WIDTH, valid && !working,
                SettingsCardHelper.label(StringResources.get("Password")), null, composer);
        // ShareInfoLoader's outcome (Function2Block2): the reader of an opened share's files, or an upload
        // link's "Open in browser" URL.
        Object opened = this.result.getValue();
        SharedPreviewCache cache = opened instanceof SharedPreviewCache ? (SharedPreviewCache) opened : null;
        String url = this.progress.getValue() instanceof String ? (String) this.progress.getValue() : "";
        String failure = (String) this.error.getValue();
        if (working) {
            composer.startReplaceableGroup(3);
            text(StringResources.get("Opening…"), composer);
        } else if (cache != null || url.length() > 0) {
            composer.startReplaceableGroup(4);
            JSONObject info = cache != null ? cache.getShareInfo().optJSONObject("share") : null;
            String kind = cache == null ? "upload" : info != null ? info.optString("kind") : "";
            text(StringResources.get("{0} ({1})", this.target.getValue(), kind.length() == 0 ? StringResources.get("file") : kind), composer);
        } else if (failure != null) {
            composer.startReplaceableGroup(5);
            text(SharingScreens.getErrorMessage(new Exception(failure)), composer);
        } else {
            composer.startReplaceableGroup(6);
        }
        composer.endReplaceableGroup(false);
        Object onOpen = composer.rememberedValue();
        if (onOpen == empty) {
            onOpen = (Function0) () -> {
                Coroutines.launch(this.taskScope, null, null, new Function2Block2(this.key, this.taskScope, this.busy, this.error, this.accountState, this.type,
                        this.target, this.name, this.detail, this.progress, this.result, this.ready, null), 3);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onOpen);
        }
        Buttons.textButton(this.onClose, SettingsCardHelper.label(StringResources.get("Close")), composer);
        Buttons.textButton(onOpen, null, valid && !working, SettingsCardHelper.label(StringResources.get("Open")), composer);
        // An upload link is answered in the browser: Open in browser views its page on the sender's node.
        if (!working && url.length() > 0) {
            composer.startReplaceableGroup(11);
            Buttons.textButton((Function0) () -> {
                this.accountState.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return Unit.INSTANCE;
            }, null, true, new ComposableBlock(-1554003168, false, new ConsentStep((byte) 19)), composer);
        } else {
            composer.startReplaceableGroup(12);
        }
        composer.endReplaceableGroup(false);
        // An opened file can be kept on this person's own node: Save to my node pins its content (type) there under
        // the shared name (InviteActions 1: ResumableActionLambda 7, ipfs_pin), then says "Saved to your node".
        String contentId = cache != null && !cache.getShareInfo().optBoolean("folder") ? (String) this.type.getValue() : "";
        if (!working && FileIntentsKt.isValidCid(contentId)) {
            composer.startReplaceableGroup(7);
            Object onSave = new InviteActions(this.accountState, (MutableStateHolder) this.target, (MutableStateHolder) this.type, (byte) 1);
            Buttons.textButton((Function0) onSave, null, true, new ComposableBlock(-1554003169, false, new ConsentStep((byte) 18)), composer);
        } else {
            composer.startReplaceableGroup(8);
        }
        composer.endReplaceableGroup(false);
        // The opened share itself: its files to browse and preview (FilePreviews.FullPreview), read from the
        // sender's node through the SharedPreviewCache made for this opening; its Back closes the form.
        if (!working && cache != null) {
            composer.startReplaceableGroup(9);
            // 72: the cache and onBack are stable here (remembered; the form's own), as the viewer passes its pages.
            FilePreviews.FullPreview(cache, this.onClose, null, composer, 72);
        } else {
            composer.startReplaceableGroup(10);
        }
        composer.endReplaceableGroup(false);
        return Unit.INSTANCE;
    }

    private static void text(String text, Composer composer) {
        Widgets.text(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }
}
