package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

/**
 * Placement lambda chosen by kind. Kinds 0 and 1 place every measurable at the origin through
 * mj2.k, 3 through mj2.l, and 5 and above through mj2.i. Kind 2 places item placeables at stored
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
                mj2 layout = (mj2) obj;
                int size = arrayList.size();
                while (i < size) {
                    nj2 runtimeMeasurable = (nj2) arrayList.get(i);
                    mj2.k(layout, runtimeMeasurable, 0, 0);
                    i++;
                }
                return unit;
            case 1:
                mj2 layout2 = (mj2) obj;
                int size2 = arrayList.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    nj2 runtimeMeasurable2 = (nj2) arrayList.get(i2);
                    mj2.k(layout2, runtimeMeasurable2, 0, 0);
                }
                return unit;
            case 2:
                mj2 layout3 = (mj2) obj;
                int size3 = arrayList.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    zw1 item = (zw1) arrayList.get(i3);
                    List list = item.b;
                    boolean z = item.g;
                    // Offsets are valid only after position() has run, and k is left at
                    // Integer.MIN_VALUE until then.
                    if (item.k == Integer.MIN_VALUE) {
                        fc1.a("position() should be called first");
                    }
                    int size4 = list.size();
                    for (int i4 = 0; i4 < size4; i4++) {
                        nj2 action = (nj2) list.get(i4);
                        int[] iArr = item.i;
                        // i holds one x,y pair per placeable, at indices 2n and 2n+1. The pair is
                        // packed with x in the high 32 bits and y in the low bits, so x=3, y=5
                        // becomes 0x0000000300000005.
                        int x = iArr[i4 * 2];
                        long c = md1.c((iArr[i4 * 2 + 1] & 4294967295L) | ((long) x << 32), item.c);
                        // When g is set, placement goes through mj2.o with the unmirrored offset.
                        if (z) {
                            mj2.o(layout3, action, c);
                        } else if (layout3.c() == th1.Ltr || layout3.e() == 0) {
                            layout3.f(action);
                            action.l0(md1.c(c, action.Y), 0.0f, oj2.a);
                        } else {
                            // mirror the x offset for right-to-left layouts
                            int i5 = layout3.e() - action.U;
                            layout3.f(action);
                            action.l0(md1.c(((int) (c & 4294967295L) & 4294967295L) | ((long) (i5 - (int) (c >> 32)) << 32), action.Y), 0.0f, oj2.a);
                        }
                    }
                }
                return unit;
            case 3:
                mj2 layout4 = (mj2) obj;
                int size5 = arrayList.size();
                for (int i6 = 0; i6 < size5; i6++) {
                    nj2 runtimeMeasurable3 = (nj2) arrayList.get(i6);
                    mj2.l(layout4, runtimeMeasurable3, 0, 0);
                }
                return unit;
            case 4:
                // Kind 4 expects an Integer index into the list.
                return ((DriveObject) arrayList.get((Integer) obj)).getStorageKey();
            default:
                mj2 layout5 = (mj2) obj;
                int size6 = arrayList.size();
                while (i < size6) {
                    nj2 runtimeMeasurable4 = (nj2) arrayList.get(i);
                    mj2.i(layout5, runtimeMeasurable4, 0, 0);
                    i++;
                }
                return unit;
        }
    }
}
