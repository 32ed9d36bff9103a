package unnamed;

/** Stands in for Compose's InfiniteRepeatableSpec under the name AnimationWrapper: a spec repeated for ever (recorded only). */
public final class AnimationWrapper implements Executor2 {
    public final Object animation;

    public AnimationWrapper(Object animation) {
        this.animation = animation;
    }
}
