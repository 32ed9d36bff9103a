package unnamed;

/** Stands in for Compose's MutableFloatState under the name ProgressSource: a float state that progress animations write. */
public class ProgressSource extends SnapshotState {
    public ProgressSource(float initial) {
        super(initial);
    }

    public float currentProgress() {
        return ((Number) getValue()).floatValue();
    }

    public void setProgress(float value) {
        setValue(value);
    }
}
