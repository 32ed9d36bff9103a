package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A share row's Copy link: puts the link on the clipboard and marks the row as copied. Built on a flag state instead
 * (AvatarEditorKt), kind 27 sets it (the avatar opens its sheet) and kind 28 clears it (the sheet is dismissed).
 */
public final class ClickHandler implements Function0<Unit> {
    public final AccountState accountState;
    public final String link;
    public final ValueState copied;
    public final MutableState flag;
    public final byte kind;

    public ClickHandler(AccountState accountState, String link, ValueState copied) {
        this.accountState = accountState;
        this.link = link;
        this.copied = copied;
        this.flag = null;
        this.kind = 0;
    }

    public ClickHandler(MutableState flag, byte kind) {
        this.accountState = null;
        this.link = null;
        this.copied = null;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (this.flag != null) {
            this.flag.setValue(this.kind == 27);
            return Unit.INSTANCE;
        }
        ClipboardManager clipboard = (ClipboardManager) this.accountState.context.getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText(StringResources.get("Share link"), this.link));
        this.copied.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
