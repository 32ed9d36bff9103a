package unnamed;

/** Stands in for foundation's Spacer under the name SizedIcon: an empty node of the modifier's size (see Widgets). */
public final class SizedIcon {
    private SizedIcon() {
    }

    public static void render(Object modifier, Composer composer, int changed) {
        Widgets.spacer(composer, modifier);
    }
}
