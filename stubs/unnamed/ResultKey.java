package unnamed;

/** Stands in for Compose's Key (key code). */
public final class ResultKey {
    public final int code;

    public ResultKey(int code) {
        this.code = code;
    }
}
