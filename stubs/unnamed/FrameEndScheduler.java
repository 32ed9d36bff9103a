package unnamed;

/** Stands in for Compose's frame-end callback scheduler of a host view (no frames in the stand-in). */
public final class FrameEndScheduler {
    public final Recomposer recomposer;

    public FrameEndScheduler(Recomposer recomposer) {
        this.recomposer = recomposer;
    }
}
