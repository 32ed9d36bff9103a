package unnamed;

/**
 * Stands in for Compose's mutableIntStateOf (SnapshotMutableIntState): an int state whose writes schedule
 * recomposition like every other state of the stand-in.
 */
public class Counter extends SnapshotState {
    public Counter(int value) {
        super(value);
    }

    @Override
    public Integer getValue() {
        return (Integer) super.getValue();
    }

    public int getIntValue() {
        return getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }

    public void setValue(int value) {
        setValue((Object) value);
    }
}
