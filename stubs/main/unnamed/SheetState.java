package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for Compose material3's SheetState: a bottom sheet's anchored state and its animation specs. */
public final class SheetState {
    public final AnchoredSheetState anchoredState;
    public Object expandSpec;
    public Object collapseSpec;
    public Object hideSpec;

    public SheetState(boolean skipPartiallyExpanded, SheetPosition initial, Function1 confirmValueChange) {
        this.anchoredState = new AnchoredSheetState(initial, skipPartiallyExpanded, confirmValueChange);
    }

    public SheetPosition getCurrentValue() {
        return (SheetPosition) anchoredState.currentValueState.getValue();
    }

    public void expand() {
        anchoredState.moveTo(SheetPosition.Expanded);
    }

    public void partialExpand() {
        anchoredState.moveTo(SheetPosition.PartiallyExpanded);
    }

    public void hide() {
        anchoredState.moveTo(SheetPosition.Hidden);
    }
}
