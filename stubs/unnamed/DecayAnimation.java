package unnamed;

/**
 * Stands in for Compose's pager fling behaviour (a snap fling): the snap layout info, the decay spec and the spring
 * that settles on a page (recorded only: the stand-in pager does not fling).
 */
public final class DecayAnimation {
    public final PageFlow layoutInfo;
    public final DecayState decay;
    public final Executor2 snapSpec;

    public DecayAnimation(PageFlow layoutInfo, DecayState decay, Executor2 snapSpec) {
        this.layoutInfo = layoutInfo;
        this.decay = decay;
        this.snapSpec = snapSpec;
    }
}
