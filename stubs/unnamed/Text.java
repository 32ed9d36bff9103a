package unnamed;

/** Stands in for a Material3/foundation composable under the name Text (see Widgets). */
public final class Text {
    private Text() {
    }

    public static void Label(Object text, Object modifier, long color, Object p3, long fontSize, Object fontStyle,
            Object fontWeight, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1,
            int defaults) {
        Widgets.text(text, modifier, color, p3, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
