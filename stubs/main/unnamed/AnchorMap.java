package unnamed;

import java.util.Map;

/** Stands in for Compose's DraggableAnchors: the positions a sheet can rest at, by value. */
public final class AnchorMap {
    public final Map positions;

    public AnchorMap(Map positions) {
        this.positions = positions;
    }
}
