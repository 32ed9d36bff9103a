package unnamed;

/** Stands in for Compose's Modifier under the name UiModifier (Mod implements it). */
public interface UiModifier extends Modifier {
    /** The chain followed by {@code other}, still a UiModifier. */
    @Override
    UiModifier then(Modifier other);
}
