/*
 * Holds one shared CompositionKey as the default factory, built once from a FactoryLambda when the
 * class loads.
 */
package unnamed;

public abstract class ServiceLocator {
    public static final CompositionKey defaultFactory;

    static {
        FactoryLambda factoryLambda = new FactoryLambda((byte) 2);
        defaultFactory = new CompositionKey(factoryLambda, (byte) 1);
    }
}
