/*
 * ValueHolder subclass whose EMPTY instance wraps a fresh, unique Object as its marker.
 */
package unnamed;

public final class NullSentinel extends ValueHolder {
    public static final NullSentinel EMPTY = new NullSentinel(new Object());

    public NullSentinel(Object obj) {
        super(obj);
    }
}
