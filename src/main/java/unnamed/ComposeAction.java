package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 8: the open callback of the settings rows on the backups screen (BackupsSectionRenderer). The settings screen
 * hands over the row's name; "Auto sync", "My devices" and "Pair a browser" open the matching section of the screen,
 * any other row name is kept as the title as it is.
 */
public final class ComposeAction implements Function1 {
    public final MutableStateHolder title;
    public final byte kind;

    public ComposeAction(MutableStateHolder title, byte kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object row) {
        String name = row == null ? "" : row.toString();
        if ("Auto sync".equals(name)) {
            name = "sync";
        } else if ("My devices".equals(name)) {
            name = "devices";
        } else if ("Pair a browser".equals(name)) {
            name = "browser";
        }
        title.setValue(name);
        return Unit.INSTANCE;
    }
}
