/*
 * Only kind 20 gives a value; any other kind throws IllegalStateException here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for Material 3's composition-local default factories; kind 20 makes the default shape scheme (LocalShapes). */
public final class DefaultValueProvider implements Function0 {
    public final byte kind;

    public DefaultValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 20:
                return new ShapeScheme(PercentConstants.fadeInSpec, PercentConstants.fadeOutSpec, PercentConstants.slideInSpec,
                        PercentConstants.slideOutSpec, PercentConstants.expandSpec, PercentConstants.shrinkSpec,
                        PercentConstants.scaleSpec, PercentConstants.alphaSpec);
            default:
                throw new IllegalStateException("No default for composition local kind " + kind);
        }
    }
}
