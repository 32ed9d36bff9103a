package unnamed;

/** Stands in for Compose's Dp (androidx.compose.ui.unit.Dp) boxed, under the name DpValue: value is in dp. */
public final class DpValue implements Comparable<DpValue> {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    @Override
    public int compareTo(DpValue other) {
        return Float.compare(this.value, other.value);
    }
}
