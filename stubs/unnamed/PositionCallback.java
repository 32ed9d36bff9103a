package unnamed;

/** Stands in for the dropdown menu's onPositionCalculated callback (anchor bounds, menu bounds). */
public interface PositionCallback {
    void invoke(IntRect anchorBounds, IntRect menuBounds);
}
