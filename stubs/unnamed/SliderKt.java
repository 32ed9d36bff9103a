package unnamed;

/** Stands in for Material3's Slider: the node shows the value and takes a new one. */
public final class SliderKt {
    private SliderKt() {
    }

    public static void Slider(float value, Object onValueChange, Object modifier, boolean enabled, Object valueRange,
            Object steps, Object onValueChangeFinished, Object colors, Composer composer, int changed, int defaults) {
        UiNode node = composer.emitNode("Slider");
        node.value = String.valueOf(value);
        node.onValueChange = onValueChange;
        node.enabled = enabled || (defaults & 8) != 0;
        node.setModifier(modifier);
        composer.end(true);
    }
}
