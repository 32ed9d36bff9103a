// Stands in for WorkManager's WorkerWrapper log tag.
package unnamed;

import androidx.work.Logger;

public final class WorkerInfo {
    public static final String TAG = Logger.tagWithPrefix("WorkerWrapper");

    private WorkerInfo() {
    }
}
