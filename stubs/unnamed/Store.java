package unnamed;

import android.content.Context;

/**
 * Stands in for an outside library's store as the decompiled code names it: datatransport's event
 * store and guard in BackendComponents (nothing called), and the context-bound store StoreHolder
 * makes once.
 */
public final class Store {
    public Context context;
}
