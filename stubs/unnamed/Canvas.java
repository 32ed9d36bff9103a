package unnamed;

/**
 * Stands in for foundation's Canvas composable under the name Canvas: a childless node that takes
 * the modifier; its draw block (a function of a ContentDrawScope) is kept, not run, as the stand-in
 * draws nothing.
 */
public final class Canvas {
    private Canvas() {
    }

    /** (modifier, onDraw, composer, changed). */
    public static void draw(Object modifier, Object onDraw, Composer composer, int changed) {
        Widgets.leaf("Canvas", modifier, composer);
    }
}
