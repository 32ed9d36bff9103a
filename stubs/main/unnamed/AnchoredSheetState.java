package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for Compose's AnchoredDraggableState of a sheet: the current value (a state, so a move
 * recomposes), the anchors, and the check that accepts or refuses a new value. Nothing is dragged or
 * animated: a move is immediate.
 */
public final class AnchoredSheetState {
    public final SnapshotState currentValueState;
    public final Function1 confirmValueChange;
    private final Map positions = new LinkedHashMap();

    public AnchoredSheetState(SheetPosition initial, boolean skipPartiallyExpanded, Function1 confirmValueChange) {
        this.currentValueState = new SnapshotState(initial);
        this.confirmValueChange = confirmValueChange;
        positions.put(SheetPosition.Hidden, 0f);
        positions.put(SheetPosition.Expanded, 1f);
        if (!skipPartiallyExpanded) {
            positions.put(SheetPosition.PartiallyExpanded, 0.5f);
        }
    }

    public AnchorMap anchors() {
        return new AnchorMap(positions);
    }

    /** Moves to the value when it is an anchor and confirmValueChange accepts it. */
    public void moveTo(SheetPosition value) {
        if (positions.containsKey(value) && Boolean.TRUE.equals(confirmValueChange.invoke(value))) {
            currentValueState.setValue(value);
        }
    }
}
