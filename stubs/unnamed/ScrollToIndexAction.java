// Stands in for Compose's semantics scroll-to-index suspend lambda (kind 1: scroll the list to index).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScrollToIndexAction implements Function2<Object, Object, Object> {
    public final ListState list;
    public final int index;
    public final byte kind;

    public ScrollToIndexAction(ListState list, int index, Continuation continuation, byte kind) {
        this.list = list;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return list.scrollToItem(index, (Continuation) continuation);
    }
}
