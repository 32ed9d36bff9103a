package unnamed;

/**
 * Stands in for Compose's ruler scope under the name FloatScope: packed float pairs (two floats in one long)
 * are read from it and mapped through it. ScaledFloatFunction calls these two members.
 */
public interface FloatScope {
    long getBits();

    long transform(FloatScope scope, long packed);
}
