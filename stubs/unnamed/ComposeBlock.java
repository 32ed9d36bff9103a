package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stands in for Compose's three-argument composable lambda type ({@code (scope, composer, changed)}); implementers
 * name the method invoke, compose or render, and each spelling reaches the others.
 */
public interface ComposeBlock extends Function3<Object, Object, Object, Object>, BlockBase {
    @Override
    default Object invoke(Object scope, Object composer, Object changed) {
        return compose(scope, composer, changed);
    }

    default Object compose(Object scope, Object composer, Object changed) {
        return render(scope, composer, changed);
    }

    default Object render(Object scope, Object composer, Object changed) {
        return invoke(scope, composer, changed);
    }
}
