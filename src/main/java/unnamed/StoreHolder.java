/*
 * Lazily creates one shared Store under the holder's lock and returns that same Store on every
 * later call.
 */
package unnamed;

import android.content.Context;

public final class StoreHolder {
   public static final StoreHolder instance;
   public Store store;

   public static Store getStore(final Context context) {
      final StoreHolder holder = instance;
      Store store;
      synchronized (holder) {
         store = holder.store;
         if (store == null) {
            // Prefers the application context so the Store does not hold on to the caller's
            // context, and falls back to the given context when that is null.
            final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            store = new Store();
            store.context = appContext;
            holder.store = store;
         }
      }
      return store;
   }

   static {
      final StoreHolder holder = new StoreHolder();
      holder.store = null;
      instance = holder;
   }
}
