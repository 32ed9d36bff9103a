package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for Compose's composition-local default factories merged as FactoryLambda. Kind 2
 * (ServiceLocator.defaultFactory) has no default: reading the local where nothing provides it fails.
 */
public final class FactoryLambda implements Function0 {
    public final byte kind;

    public FactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal not present (default factory kind " + kind + ")");
    }
}
