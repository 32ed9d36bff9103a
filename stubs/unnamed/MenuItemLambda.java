package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The lambdas of one text context menu item (EntryA): kind 10 its label, 0 its leading icon (iconColor, composer,
 * changed), 19 its click, which hands the session to the item.
 */
public final class MenuItemLambda implements Function0, Function1, Function3 {
    public final byte kind;
    public final EntryA entry;
    public final Object session;

    public MenuItemLambda(EntryA entry, byte kind) {
        this(entry, null, kind);
    }

    public MenuItemLambda(EntryA entry, Object session, byte kind) {
        this.kind = kind;
        this.entry = entry;
        this.session = session;
    }

    @Override
    public Object invoke() {
        if (kind == 19) {
            entry.onClick.invoke(session);
            return Unit.INSTANCE;
        }
        return entry.label;
    }

    @Override
    public Object invoke(Object context) {
        return entry.label;
    }

    @Override
    public Object invoke(Object iconColor, Object composer, Object changed) {
        IconImage.show(entry.icon, null, null, ((Number) iconColor).longValue(), (Composer) composer, 0, 2);
        return Unit.INSTANCE;
    }
}
