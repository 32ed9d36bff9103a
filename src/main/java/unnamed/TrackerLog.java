/*
 * Holds one log tag: "ConstraintTracker" passed through the androidx.work Logger.tagWithPrefix.
 */
package unnamed;

import androidx.work.Logger;

public abstract class TrackerLog {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
}
