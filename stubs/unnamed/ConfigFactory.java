package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for Compose's default-value factory of a composition local (DefaultConfig's key): no default is provided. */
public final class ConfigFactory implements Function0 {
    public final byte kind;

    public ConfigFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
