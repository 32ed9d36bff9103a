package unnamed;

/** Stands in for Compose's empty Modifier under the name BaseModifier. */
public final class BaseModifier {
    public static final Mod EMPTY = Mod.EMPTY;
}
