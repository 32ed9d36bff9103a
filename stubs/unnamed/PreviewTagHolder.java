package unnamed;

/** Stands in for the PrefetchScheduler a lazy layout uses where no real View is there (Robolectric, previews). */
public final class PreviewTagHolder extends ViewTagHolder {
}
