package unnamed;

/**
 * Stands in for Compose's BasicTextField(value: String, ...) under the name ContentPainter (ContentLambda3 body 0
 * re-invokes it): a "TextField" node with the value, its change handler, the modifier and enabled; the decoration
 * box, styles, keyboard options and line limits are not drawn.
 */
public final class ContentPainter {
    private ContentPainter() {
    }

    public static void paint(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object onTextLayout, Object interactionSource, Object cursorBrush, Object decorationBox, Composer composer, int changed) {
        Widgets.textField(value, onValueChange, modifier, enabled, null, null, composer);
    }
}
