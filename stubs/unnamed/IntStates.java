package unnamed;

/** Stands in for Compose's mutableIntStateOf under the name IntStates: an int state on the one snapshot state class. */
public final class IntStates {
    private IntStates() {
    }

    public static IntState of(int value) {
        return new IntValue(value);
    }

    private static final class IntValue extends SnapshotState implements IntState {
        IntValue(int value) {
            super(value);
        }

        @Override
        public int getIntValue() {
            return (Integer) getValue();
        }
    }
}
