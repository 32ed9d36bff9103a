/*
 * Four levels, each carrying a byte value: L 1, M 0, Q 3, H 2.
 */
package unnamed;

public enum QualityLevel {
    L(1),
    M(0),
    Q(3),
    H(2);

    public final byte value;

    QualityLevel(int value) {
        this.value = (byte) value;
    }
}
