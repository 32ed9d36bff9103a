package unnamed;

import java.lang.reflect.Method;

/** Stands in for Compose's DisposableEffectImpl: runs the effect (with the DisposableEffectScope) when remembered and disposes its result when forgotten. */
public final class RememberHolder implements RememberObserver, EffectScope {
    private static final Sentinel SCOPE = new Sentinel();
    private final Object block;
    private Object result;

    public RememberHolder(Object block) {
        this.block = block;
    }

    @Override
    public void onRemembered() {
        result = Lambdas.call(block, SCOPE);
    }

    @Override
    public void onForgotten() {
        Object r = result;
        result = null;
        if (r == null) {
            return;
        }
        try {
            Method dispose = r.getClass().getMethod("dispose");
            dispose.setAccessible(true);
            dispose.invoke(r);
        } catch (NoSuchMethodException e) {
            // A result without a public dispose method goes to Lambdas.call; Compose only calls
            // DisposableEffectResult.dispose.
            Lambdas.call(r);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
