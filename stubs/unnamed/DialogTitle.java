package unnamed;

/** Stands in for an AlertDialog title text (Material3's title slot style) under the name DialogTitle. */
public final class DialogTitle {
    private DialogTitle() {
    }

    public static void draw(Object text, Composer composer, Object options) {
        TextLabel.draw(text, null, 0L, null, 0L, null, null, 0L, null, options, 0L, 0, false, 0, 0, null, composer, 0, 0,
                0);
    }
}
