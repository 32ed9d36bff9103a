/*
 * Both methods pass their arguments unchanged to Widgets.icon.
 */
package unnamed;

/** Stands in for a Material3/foundation composable under the name IconViews (see Widgets). */
public final class IconViews {
    private IconViews() {
    }

    public static void Icon(Object icon, Object contentDescription, Object modifier, long tint, Composer composer,
            int changed, int mask) {
        Widgets.icon(icon, contentDescription, modifier, tint, composer, changed, mask);
    }

    public static void icon(Object icon, Object contentDescription, Object modifier, long tint, Composer composer,
            int changed, int mask) {
        Widgets.icon(icon, contentDescription, modifier, tint, composer, changed, mask);
    }
}
