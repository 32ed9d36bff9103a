/*
 * Clears one recorded error, keyed by the entry's key, for a named store. Body 0 hands the job's
 * context, storeName and key to DownloadStore.clearError. The other body deletes the key from the
 * private SharedPreferences file named file-copy-errors- plus storeName, then increments
 * FileCopyStore.revisionCounter so the flow's value changes after every removal. The key must be a
 * String or the cast throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;

// Lambda with two bodies; switchId picks the one that runs.
public final class FileCopyErrorCleaner implements Function0 {
   public final byte switchId;
   public final AccountState job;
   public final String storeName;
   public final Map.Entry entry;

   public FileCopyErrorCleaner(AccountState job, String storeName, Map.Entry entry, byte switchId) {
      this.switchId = switchId;
      this.job = job;
      this.storeName = storeName;
      this.entry = entry;
   }

   @Override
   public final Object invoke() {
      byte b = this.switchId;
      Unit unit = Unit.INSTANCE;
      Map.Entry entry = this.entry;
      String storeName = this.storeName;
      AccountState job = this.job;
      switch (b) {
         case 0: {
            Object lock = DownloadStore.lock;
            Context context = job.context;
            Object key = entry.getKey();
            DownloadStore.clearError(context, storeName, (String) key);
            return unit;
         }
         default: {
            MutableStateFlow counter = FileCopyStore.revisionCounter;
            Context context = job.context;
            Object key = entry.getKey();
            String errorKey = (String) key;
            // commit writes synchronously, so the removal is stored before the counter moves.
            context.getSharedPreferences("file-copy-errors-".concat(storeName), 0).edit().remove(errorKey).commit();
            // compareAndSet fails when another writer changed the value between the read and the
            // set, and the loop rereads; two callers racing from 4 therefore end at 6.
            MutableStateFlow revisions = FileCopyStore.revisionCounter;
            Object value;
            // retry until the increment is applied
            while (!revisions.compareAndSet(value = revisions.getValue(), ((Number) value).longValue() + 1L)) {}
            return unit;
         }
      }
   }
}
