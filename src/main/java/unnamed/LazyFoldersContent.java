/*
 * Registers a folder list as lazy items: in a lazy list when kind is 0 and in a lazy grid for any
 * other kind. Both branches build the same chain. A key provider wraps a FileAgeComparator, a
 * content type provider covers the same items, and a LazyFolderItem is wrapped in a
 * ComposableBlock. The item count and these three pieces are then passed to the scope's items
 * call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class LazyFoldersContent implements Function1 {
    /**
     * Picks the scope type that the invoke argument is cast to; a scope of the other type throws
     * ClassCastException.
     */
    public final byte kind;
    public final List items;
    public final AccountState context;
    public final Function1 content;
    /**
     * Passed on to LazyFolderItem. The local scope variables in invoke shadow this name, so the
     * field is read through this.
     */
    public final Function2 lazyScope;

    public LazyFoldersContent(List items, AccountState context, Function1 content,
                              Function2 lazyScope, byte kind) {
        this.kind = kind;
        this.items = items;
        this.context = context;
        this.content = content;
        this.lazyScope = lazyScope;
    }

    @Override
    public final Object invoke(Object scope) {
        Unit result = Unit.INSTANCE;

        switch (this.kind) {
            case 0: {
                LazyListScope lazyScope = (LazyListScope) scope;
                // getClass() here only forces a NullPointerException for a null scope.
                lazyScope.getClass();

                FileAgeComparator keyFactory = new FileAgeComparator((byte) 0);
                List items = this.items;
                int itemCount = items.size();

                KeyProvider keyProvider = new KeyProvider(keyFactory, items, (byte) 13);
                ContentTypeProvider typeProvider = new ContentTypeProvider(items, (byte) 6);
                LazyFolderItem lazyItem = new LazyFolderItem(items, this.context, this.content, this.lazyScope, (byte) 0);
                ComposableBlock content = new ComposableBlock(-1117249557, true, lazyItem);

                lazyScope.items(itemCount, keyProvider, typeProvider, content);
                return result;
            }
            default: {
                LazyGridScope lazyScope = (LazyGridScope) scope;
                lazyScope.getClass();

                // The grid branch differs only in the byte values given to each helper and in the
                // ComposableBlock key.
                FileAgeComparator keyFactory = new FileAgeComparator((byte) 1);
                List items = this.items;
                int itemCount = items.size();

                KeyProvider keyProvider = new KeyProvider(keyFactory, items, (byte) 14);
                ContentTypeProvider typeProvider = new ContentTypeProvider(items, (byte) 7);
                LazyFolderItem lazyItem = new LazyFolderItem(items, this.context, this.content, this.lazyScope, (byte) 1);
                ComposableBlock content = new ComposableBlock(802480018, true, lazyItem);

                lazyScope.items(itemCount, keyProvider, typeProvider, content);
                return result;
            }
        }
    }
}
