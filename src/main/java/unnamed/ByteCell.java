package unnamed;

/**
 * A mutable cell that a lambda shares with the code that made it (what Kotlin's Ref.ObjectRef is
 * for a captured var): [value] starts null.
 */
public final class ByteCell {
    public Object value;
}
