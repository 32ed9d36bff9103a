package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

/**
 * The received-link form's content (kind 1): who sent the link, the password field (the share may
 * need one), the opened share's name and kind once it opened, or the reason it did not, and the
 * buttons: Close runs onClose, Open tries the link again with the password typed (Function2Block2
 * in the form's task scope), and for an opened file Save to my node; below them the opened share's files
 * (FilePreviews.FullPreview). Nothing can be typed while it opens.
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
        JSONObject share = (JSONObject) this.result.getValue();
        String failure = (String) this.error.getValue();
        if (working) {
            composer.startReplaceableGroup(3);
            text(StringResources.get("Opening…"), composer);
        } else if (share != null) {
            composer.startReplaceableGroup(4);
            String kind = (String) this.type.getValue();
            text(StringResources.get("{0} ({1})", this.target.getValue(), kind.length() == 0 ? StringResources.get("file") : kind), composer);
        } else if (failure != null) {
            composer.startReplaceableGroup(5);
            text(failure, composer);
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
        // An opened file can be kept on this person's own node: Save to my node pins its content there under the
        // shared name (InviteActions 1: ResumableActionLambda 7, ipfs_pin), then says "Saved to your node".
        String contentId = share != null && !share.optBoolean("folder") ? share.optString("content_id") : "";
        if (!working && FileIntentsKt.isValidCid(contentId)) {
            composer.startReplaceableGroup(7);
            Object onSave = new InviteActions(this.accountState, (MutableStateHolder) this.target,
                    (MutableStateHolder) StateCollector.mutableState(contentId), (byte) 1);
            Buttons.textButton((Function0) onSave, null, true, SettingsCardHelper.label(StringResources.get("Save to my node")), composer);
        } else {
            composer.startReplaceableGroup(8);
        }
        composer.endReplaceableGroup(false);
        // The opened share itself: its files to browse and preview (FilePreviews.FullPreview), read from the
        // sender's node through a SharedPreviewCache made for this opening; its Back closes the form.
        boolean opened = !working && share != null;
        boolean shareChanged = composer.changed(opened ? share : null);
        Object cache = composer.rememberedValue();
        if (shareChanged || cache == empty) {
            cache = opened ? previewCache(share) : null;
            composer.updateRememberedValue(cache);
        }
        if (cache instanceof SharedPreviewCache) {
            composer.startReplaceableGroup(9);
            // 72: the cache and onBack are stable here (remembered; the form's own), as the viewer passes its pages.
            FilePreviews.FullPreview((SharedPreviewCache) cache, this.onClose, null, composer, 72);
        } else {
            composer.startReplaceableGroup(10);
        }
        composer.endReplaceableGroup(false);
        return Unit.INSTANCE;
    }

    /** The reader of an opened share: its origin, the link's token, the password typed and this viewer's id; none for an upload link. */
    private Object previewCache(JSONObject share) {
        JSONObject info = share.optJSONObject("share");
        if (info != null && "upload".equals(info.optString("kind")) || !share.has("_share_origin")) {
            return null;
        }
        return new SharedPreviewCache(this.accountState.context, share.optString("_share_origin"), (String) this.key.getValue(),
                (String) this.detail.getValue(), this.accountState.getPrefs().getString("viewer", ""), share);
    }

    private static void text(String text, Composer composer) {
        Widgets.text(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }
}
