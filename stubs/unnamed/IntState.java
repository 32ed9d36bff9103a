package unnamed;

/** Stands in for Compose's IntState: a state holding an int. */
public interface IntState {
    int getIntValue();
}
