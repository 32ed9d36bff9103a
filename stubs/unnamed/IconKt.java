/*
 * Each of the three methods passes its arguments unchanged to Widgets.icon.
 */
package unnamed;

/** Stands in for a Material3/foundation composable under the name IconKt (see Widgets). */
public final class IconKt {
    private IconKt() {
    }

    public static void show(Object icon, Object contentDescription, Object modifier, long tint, Composer composer,
            int changed, int mask) {
        Widgets.icon(icon, contentDescription, modifier, tint, composer, changed, mask);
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
