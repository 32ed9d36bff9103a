/*
 * Forwards every value to delegate; an unset delegate throws NullPointerException.
 */
package unnamed;

public final class DelegatingConsumer implements ValueConsumer {

    public ValueConsumer delegate;

    @Override
    public final void accept(Object obj) {
        this.delegate.getClass();
        this.delegate.accept(obj);
    }
}
