package unnamed;

/** Stands in for Compose's Recomposer: recomposition runs on the main looper through Composition.schedule. */
public final class Recomposer {
    public static final Recomposer INSTANCE = new Recomposer();
}
