package unnamed;

/** Stands in for ML Kit's logged image-format message: the format field only. */
public final class FormatMessage {
    public Object format;
}
