package unnamed;

/** Stands in for androidx.core's Consumer (a value handed on) under the name ResultSubmitter. */
public interface ResultSubmitter {
    void submit(Object value);
}
