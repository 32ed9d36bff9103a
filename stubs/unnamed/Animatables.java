package unnamed;

/** Stands in for Compose's Animatable(initialValue: Float) factory (a float Animatable with a 0.01 visibility threshold). */
public final class Animatables {
    private Animatables() {
    }

    public static StorageService animatableOf(float initialValue) {
        return new StorageService(initialValue, VectorConverters.floatConverter, 0.01f);
    }
}
