package unnamed;

public abstract class TrackerLog {
    /**
     * The tag is built once, when the class loads.
     */
    public static final String TAG = LogTags.tagWithPrefix("ConstraintTracker");
}
