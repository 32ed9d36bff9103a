/*
 * Both methods pass their arguments unchanged to Widgets.icon.
 */
package unnamed;

/** Stands in for a Material3/foundation composable under the name IconImage (see Widgets). */
public final class IconImage {
    private IconImage() {
    }

    public static void show(Object icon, Object contentDescription, Object modifier, long tint, Composer composer,
            int changed, int mask) {
        Widgets.icon(icon, contentDescription, modifier, tint, composer, changed, mask);
    }

    public static void draw(Object icon, Object contentDescription, Object modifier, long tint, Composer composer,
            int changed, int mask) {
        Widgets.icon(icon, contentDescription, modifier, tint, composer, changed, mask);
    }
}
