package unnamed;

/** Stands in for androidx.arch.core's Function (a value mapped to another) under the name ResultFunction. */
public interface ResultFunction {
    Object applyValue(Object value);
}
