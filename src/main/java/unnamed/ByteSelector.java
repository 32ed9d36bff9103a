/*
 * A Selector keyed by one byte: vectorize ignores the converter and wraps the byte in a
 * ConvertedValue, and equality and hash use only that byte.
 */
package unnamed;

public final class ByteSelector implements Selector {
    public final byte value;

    public ByteSelector(int i) {
        // Narrowing cast keeps the low 8 bits, so 300 is stored as 44.
        this.value = (byte) i;
    }

    @Override // unnamed.Selector
    public final ValueHolder vectorize(TwoWayConverter twoWayConverter) {
        return new ConvertedValue(this.value, (byte) 2);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ByteSelector) && ((ByteSelector) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
