package unnamed;

/**
 * Stands in for Compose's MutableFloatState (mutableFloatStateOf) under the name MutableFloat: a float that, when
 * set to a different value, schedules one recomposition like every stand-in state.
 */
public final class MutableFloat {
    private float value;

    public MutableFloat(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        float old = this.value;
        this.value = value;
        if (Float.compare(old, value) != 0) {
            Composition.schedule();
        }
    }
}
