package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands in for a kotlinx.coroutines channel waiter (the continuation holding an element) as the carrier of its coroutine context. */
public class ElementHolder {
    public final CoroutineContext context;

    public ElementHolder(CoroutineContext context) {
        this.context = context;
    }
}
