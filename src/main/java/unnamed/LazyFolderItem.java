package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

/**
 * One folder of LazyFoldersContent (kind 0 in the list, kind 1 in the grid): a clickable item that hands the
 * folder to onOpen and draws it with row(folder, composer).
 */
public final class LazyFolderItem implements LambdaFunction {
    public final byte kind;
    public final List items;
    public final AccountState context;
    public final Function1 onOpen;
    public final Function2 row;

    public LazyFolderItem(List items, AccountState context, Function1 onOpen, Function2 row, byte kind) {
        this.kind = kind;
        this.items = items;
        this.context = context;
        this.onOpen = onOpen;
        this.row = row;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Object folder = this.items.get(((Number) index).intValue());
        Function1 onOpen = this.onOpen;
        Function2 row = this.row;
        Widgets.container(this.kind == 0 ? "FolderRow" : "FolderCell", (kotlin.jvm.functions.Function0) () -> {
            onOpen.invoke(folder);
            return Unit.INSTANCE;
        }, (Function2) (c, ch) -> row.invoke(folder, c), composer);
        return Unit.INSTANCE;
    }
}
