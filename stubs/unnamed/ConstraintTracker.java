package unnamed;

/** Stands in for WorkManager's ConstraintTracker: a tracker of one system condition (network, battery...). */
public abstract class ConstraintTracker {
}
