package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

/**
 * Placement lambda chosen by kind. Kinds 0 and 1 place every measurable at the origin through
 * placeAt, 3 through placeRelative, and 5 and above through placeWithLayer. Kind 2 places item placeables at stored
 * offsets. Kind 4 maps an index to a storage key.
 */
public final class NodeListRenderer implements Function1 {
    public final byte kind;
    public final ArrayList nodes;

    public NodeListRenderer(ArrayList arrayList, byte kind) {
        this.kind = kind;
        this.nodes = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = 0;
        ArrayList arrayList = this.nodes;
        switch (kind) {
            case 0:
                Layout layout = (Layout) obj;
                int size = arrayList.size();
                while (i < size) {
                    Action runtimeMeasurable = (Action) arrayList.get(i);
                    Layout.placeAt(layout, runtimeMeasurable, 0, 0);
                    i++;
                }
                return unit;
            case 1:
                Layout layout2 = (Layout) obj;
                int size2 = arrayList.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    Action runtimeMeasurable2 = (Action) arrayList.get(i2);
                    Layout.placeAt(layout2, runtimeMeasurable2, 0, 0);
                }
                return unit;
            case 2:
                Layout layout3 = (Layout) obj;
                int size3 = arrayList.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    ListMeasuredItem item = (ListMeasuredItem) arrayList.get(i3);
                    List list = item.placeables;
                    boolean z = item.isVertical;
                    // Offsets are valid only after position() has run, and mainAxisLayoutSize is left at
                    // Integer.MIN_VALUE until then.
                    if (item.mainAxisLayoutSize == Integer.MIN_VALUE) {
                        Failures.illegalState("position() should be called first");
                    }
                    int size4 = list.size();
                    for (int i4 = 0; i4 < size4; i4++) {
                        Action action = (Action) list.get(i4);
                        int[] iArr = item.placeableOffsets;
                        // placeableOffsets holds one x,y pair per placeable, at indices 2n and 2n+1. The pair is
                        // packed with x in the high 32 bits and y in the low bits, so x=3, y=5
                        // becomes 0x0000000300000005.
                        int x = iArr[i4 * 2];
                        long c = IntOffsets.plus((iArr[i4 * 2 + 1] & 4294967295L) | ((long) x << 32), item.visualOffset);
                        // A vertical item is placed with the unmirrored offset.
                        if (z) {
                            Layout.place(layout3, action, c);
                        } else if (layout3.getParentLayoutDirection() == LayoutDirection.Ltr || layout3.getParentWidth() == 0) {
                            layout3.handleMotionFrameOfReferencePlacement(action);
                            action.placeAt(IntOffsets.plus(c, action.apparentToRealOffset), 0.0f, null);
                        } else {
                            // mirror the x offset for right-to-left layouts
                            int i5 = layout3.getParentWidth() - action.width;
                            layout3.handleMotionFrameOfReferencePlacement(action);
                            action.placeAt(IntOffsets.plus(((int) (c & 4294967295L) & 4294967295L) | ((long) (i5 - (int) (c >> 32)) << 32), action.apparentToRealOffset), 0.0f, null);
                        }
                    }
                }
                return unit;
            case 3:
                Layout layout4 = (Layout) obj;
                int size5 = arrayList.size();
                for (int i6 = 0; i6 < size5; i6++) {
                    Action runtimeMeasurable3 = (Action) arrayList.get(i6);
                    Layout.placeRelative(layout4, runtimeMeasurable3, 0, 0);
                }
                return unit;
            case 4:
                // Kind 4 expects an Integer index into the list.
                return ((DriveObject) arrayList.get((Integer) obj)).getStorageKey();
            default:
                Layout layout5 = (Layout) obj;
                int size6 = arrayList.size();
                while (i < size6) {
                    Action runtimeMeasurable4 = (Action) arrayList.get(i);
                    Layout.placeWithLayer(layout5, runtimeMeasurable4, 0, 0);
                    i++;
                }
                return unit;
        }
    }
}
