package unnamed;

/** Stands in for CameraX's AsyncFunction (a value mapped to a future). */
public interface AsyncFunction {
    ListenableResult apply(Object value);
}
