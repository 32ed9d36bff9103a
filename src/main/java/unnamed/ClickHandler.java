package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A share row's Copy link: puts the link on the clipboard and marks the row as copied. */
public final class ClickHandler implements Function0<Unit> {
    public final AccountState accountState;
    public final String link;
    public final ValueState copied;

    public ClickHandler(AccountState accountState, String link, ValueState copied) {
        this.accountState = accountState;
        this.link = link;
        this.copied = copied;
    }

    @Override
    public Unit invoke() {
        ClipboardManager clipboard = (ClipboardManager) this.accountState.context.getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText(StringResources.get("Share link"), this.link));
        this.copied.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
