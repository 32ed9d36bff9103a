/*
 * Holds a single shared CompositionKey, built once at class load.
 */
package unnamed;

public abstract class DefaultConfig {

    public static final CompositionKey defaultInstance = new CompositionKey(new ConfigFactory((byte) 0), (byte) 0);

}
