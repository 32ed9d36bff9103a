package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The Copy link button's text (kind 2): "Copy link", or "Copied" once the row's link is on the clipboard. */
public final class CopiedLabel implements Function3<Object, Object, Object, Unit> {
    public final ValueState copied;
    public final byte kind;

    public CopiedLabel(ValueState copied, byte kind) {
        this.copied = copied;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Object composer, Object changed) {
        String text = Boolean.TRUE.equals(this.copied.getValue()) ? StringResources.get("Copied") : StringResources.get("Copy link");
        Widgets.text(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
