package unnamed;

/** Stands in for kotlinx.coroutines' internal marker symbols under the name TelemetryEmitter (INITIAL: held, no value yet). */
public final class TelemetryEmitter {
    public static final Object INITIAL = new Object() {
        @Override
        public String toString() {
            return "INITIAL";
        }
    };

    private TelemetryEmitter() {
    }
}
