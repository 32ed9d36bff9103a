package unnamed;

/**
 * Stands in for androidx.collection's MutableScatterSet as Compose runtime holds a key's scopes: values in slots
 * and a metadata byte per slot (packed 8 to a long; a byte below 0x80 marks a full slot). The set is sized when made.
 */
public final class ScopeGroup {
    public final Object[] values;
    public final long[] metadata;

    /** A set of the given elements: slot i holds element i. */
    public ScopeGroup(Object... elements) {
        int groups = elements.length / 8 + 1;
        values = new Object[groups * 8];
        metadata = new long[groups + 1];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        for (int i = 0; i < elements.length; i++) {
            values[i] = elements[i];
            metadata[i >> 3] &= ~(0xffL << ((i & 7) << 3));
        }
    }
}
