package unnamed;

/** Stands in for Compose's Velocity, boxed: two floats packed in a long (x high, y low). */
public final class SessionKeyHolder {
    public final long value;

    public SessionKeyHolder(long value) {
        this.value = value;
    }
}
