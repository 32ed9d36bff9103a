package unnamed;

/** A viewer's icon button: ActionBar(onClick, modifier, enabled, colors, interactionSource, icon, composer, changed, defaults). */
public final class ActionBars {
    private ActionBars() {
    }

    public static void ActionBar(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object icon, Composer composer, int changed, int defaults) {
        IconButtons.iconButton(onClick, modifier, enabled, colors, interactionSource, icon, composer, changed, defaults);
    }
}
