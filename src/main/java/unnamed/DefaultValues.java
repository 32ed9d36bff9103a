/*
 * Holds DEFAULT, a shared integer state created by IntStates.of with the value 0.
 */
package unnamed;

public abstract class DefaultValues {

    public static final IntState DEFAULT = IntStates.of(0);
}
