package unnamed;

/** Stands in for foundation's HorizontalPager (every page composed inline). */
public final class PagerLayout {
    private PagerLayout() {
    }

    public static void render(Object... args) {
        Widgets.pages("Pager", args);
    }
}
