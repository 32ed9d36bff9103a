package unnamed;

/** Stands in for Material3's TextField. */
public final class TextFieldKt {
    private TextFieldKt() {
    }

    public static void TextField(Object value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Composer composer, int changed, int changed1, int defaults) {
        // Style, icons, error state, line limits and keyboard options are dropped here, unlike
        // Material3's TextField.
        Widgets.textField(value, onValueChange, modifier, enabled, label, placeholder, composer);
    }
}
