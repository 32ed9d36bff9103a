package unnamed;

/** Stands in for Compose's KeyboardOptions (keyboard type, with the default mask of the other options): recorded only. */
public final class FieldStyle {
    public final int keyboardType;
    public final int defaults;

    public FieldStyle(int keyboardType, int defaults) {
        this.keyboardType = keyboardType;
        this.defaults = defaults;
    }
}
