/*
 * Sets DEFAULT_FLAGS to zero; the static block discards the results of its other two calls.
 */
package unnamed;

public abstract class UiDefaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        ColorFactory.fromLong(4284900966L);
        PaddingModifiers.paddingValues(0.0f, 3);
    }
}
