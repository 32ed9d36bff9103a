// Stands in for Compose's lazy-layout semantics node (LazyLayoutSemanticsModifierNode): the item provider and the scope scrolls run in.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public class ListState {
    public Function0 itemProviderLambda;
    public CoroutineScope coroutineScope;

    public ListState(Function0 itemProviderLambda, CoroutineScope coroutineScope) {
        this.itemProviderLambda = itemProviderLambda;
        this.coroutineScope = coroutineScope;
    }

    public CoroutineScope getCoroutineScope() {
        return coroutineScope;
    }

    /** The scroll a semantics scroll-to-index request starts. */
    public Object scrollToItem(int index, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
