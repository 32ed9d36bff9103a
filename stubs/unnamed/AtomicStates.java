// Stands in for atomicfu's atomic(value) factory under the name AtomicStates.
package unnamed;

public final class AtomicStates {
    private AtomicStates() {
    }

    public static AtomicState of(Object value) {
        return new AtomicState(value);
    }
}
