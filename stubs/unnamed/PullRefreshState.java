package unnamed;

/** Stands in for Material3's PullToRefreshState: how far the pull has gone towards its threshold (progress, a Float state). */
public class PullRefreshState {
    public final MutableState progress = (MutableState) StateFactory.create(0f);
}
