/*
 * Each of the four methods passes its arguments unchanged to Widgets.icon, so they behave alike.
 */
package unnamed;

/** Stands in for a Material3/foundation composable under the name IconView (see Widgets). */
public final class IconView {
    private IconView() {
    }

    public static void draw(Object icon, Object contentDescription, Object modifier, long tint, Composer composer,
            int changed, int mask) {
        Widgets.icon(icon, contentDescription, modifier, tint, composer, changed, mask);
    }

    public static void icon(Object icon, Object contentDescription, Object modifier, long tint, Composer composer,
            int changed, int mask) {
        Widgets.icon(icon, contentDescription, modifier, tint, composer, changed, mask);
    }

    public static void render(Object icon, Object contentDescription, Object modifier, long tint, Composer composer,
            int changed, int mask) {
        Widgets.icon(icon, contentDescription, modifier, tint, composer, changed, mask);
    }

    public static void show(Object icon, Object contentDescription, Object modifier, long tint, Composer composer,
            int changed, int mask) {
        Widgets.icon(icon, contentDescription, modifier, tint, composer, changed, mask);
    }
}
