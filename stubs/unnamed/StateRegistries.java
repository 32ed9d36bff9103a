package unnamed;

/** Stands in for Compose's SaveableStateRegistryKt: the composition local of the saveable state registry. */
public final class StateRegistries {
    public static final RegistryLocal LOCAL = new RegistryLocal();

    private StateRegistries() {
    }
}
