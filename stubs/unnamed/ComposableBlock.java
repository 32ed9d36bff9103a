package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stands in for Compose's ComposableLambda: a composable lambda kept under a key; calls with 2, 3 or 4
 * arguments ({@code [scope, [index,]] composer, changed}) go to the wrapped block.
 */
public class ComposableBlock implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, ComposableContent, ComposeBlockBridge {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public final void update(Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Lambdas.call(block, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Lambdas.call(block, scope, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return Lambdas.call(block, scope, index, composer, changed);
    }
}
