package unnamed;

/** Stands in for WorkManager's log tag of its network constraint controller. */
public final class ConstraintNames {
    public static final String tag = "NetworkRequestConstraintController";
}
