package unnamed;

/** Stands in for Compose's empty Modifier under the name EmptyModifier. */
public final class EmptyModifier {
    public static final Mod INSTANCE = Mod.EMPTY;
}
