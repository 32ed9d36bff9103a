package unnamed;

/** Stands in for a Material3 toggle indicator drawn in an IndicatorScope: a leaf showing whether it is checked. */
public final class ToggleIndicator {
    public static final ToggleIndicator INSTANCE = new ToggleIndicator();

    private ToggleIndicator() {
    }

    public void draw(IndicatorScope scope, Modifier modifier, boolean checked, IndicatorColors colors, Object p4,
            Object p5, float p6, float p7, Composer composer, int changed) {
        UiNode node = Widgets.leaf("Indicator", modifier, composer);
        node.checked = checked;
    }
}
