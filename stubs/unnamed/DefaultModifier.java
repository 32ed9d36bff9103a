package unnamed;

/** Stands in for Compose's empty Modifier under the name DefaultModifier. */
public final class DefaultModifier {
    public static final Mod INSTANCE = Mod.EMPTY;
}
