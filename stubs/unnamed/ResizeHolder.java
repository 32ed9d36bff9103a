package unnamed;

/**
 * Stands in for Compose's seekable transition animation state (Transition internals): the bounds it runs
 * between, the animation built for them, whether it is active, started and finished. No frames run.
 */
public final class ResizeHolder {
    public Float from;
    public Float to;
    public TargetAnimation animation;
    public final Status status = new Status();
    public boolean finished;
    public boolean started;

    /** Whether the animation is running, as state. */
    public static final class Status {
        public final MutableStateHolder active = new SnapshotState(Boolean.FALSE);
    }
}
