package unnamed;

/** Stands in for foundation's BoxWithConstraintsScope under the name ConstraintsScope: maxWidth is in dp. */
public interface ConstraintsScope extends BoxScope {
    float maxWidth();
}
