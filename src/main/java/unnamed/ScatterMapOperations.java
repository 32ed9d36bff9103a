/*
 * Treats a SemanticsSet as a multimap in which each key holds either one value or a ValueList of
 * values; the add and remove helpers convert between the two forms. removeValueEverywhere walks
 * the map's metadata words directly to find occupied slots. Also builds and caches a check-mark
 * icon.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ScatterMapOperations {
    /**
     * Filled by the first buildCheckIcon call and returned by every later call.
     */
    public static IconPainter cachedCheckIcon;

    public static final void addValue(SemanticsSet semanticsSet, Object obj, Object obj2) {
        int indexOf = semanticsSet.indexOf(obj);
        // indexOf returns a negative number for an absent key, and its bitwise complement is the
        // slot to insert into; for example, -5 gives slot 4.
        boolean z = indexOf < 0;
        Object obj3 = z ? null : semanticsSet.values[indexOf];
        // An existing single value becomes a ValueList holding the old value and then the new one
        // only when the new object is a different instance. Adding the same instance again keeps
        // the single value, and an existing ValueList has the new value added to it.
        if (obj3 != null) {
            if (obj3 instanceof ValueList) {
                ((ValueList) obj3).add(obj2);
                obj2 = obj3;
            } else if (obj3 != obj2) {
                ValueList valueList = new ValueList();
                valueList.add(obj3);
                valueList.add(obj2);
                obj2 = valueList;
            } else {
                obj2 = obj3;
            }
        }
        if (z) {
            int i = ~indexOf;
            semanticsSet.keys[i] = obj;
            semanticsSet.values[i] = obj2;
            return;
        }
        semanticsSet.values[indexOf] = obj2;
    }

    public static SemanticsSet createMap() {
        long[] jArr = EmptyGroups.EMPTY;
        return new SemanticsSet();
    }

    public static final IconPainter buildCheckIcon() {
        IconPainter iconPainter = cachedCheckIcon;
        if (iconPainter != null) {
            return iconPainter;
        }
        // The path outlines the check stroke in a 24 by 24 viewport; for example, the first
        // relative step takes (4.83, 12) to (3.41, 13.41), and the path returns to (9, 16.17)
        // before closing.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = FillTypes.NON_ZERO;
        SolidFill fill = new SolidFill(ColorConstants.BLACK);
        ArrayList list = new ArrayList<>(32);
        list.add(new MoveTo(9.0f, 16.17f));
        list.add(new LineTo(4.83f, 12.0f));
        list.add(new RelativeLineTo(-1.42f, 1.41f));
        list.add(new LineTo(9.0f, 19.0f));
        list.add(new LineTo(21.0f, 7.0f));
        list.add(new RelativeLineTo(-1.41f, -1.41f));
        list.add(new LineTo(9.0f, 16.17f));
        list.add(PathNodes.CLOSE);
        ImageVectorBuilder.addPath(imageVectorBuilder, list, fill);
        IconPainter build = imageVectorBuilder.build();
        cachedCheckIcon = build;
        return build;
    }

    /**
     * Returns true only when something was removed. A ValueList drops its key once its last value
     * goes; a single value is removed when it equals obj2 by equals.
     */
    public static final boolean removeValue(SemanticsSet semanticsSet, Object obj, Object obj2) {
        Object obj3 = semanticsSet.get(obj);
        if (obj3 == null) {
            return false;
        }
        if (obj3 instanceof ValueList) {
            ValueList valueList = (ValueList) obj3;
            boolean remove = valueList.remove(obj2);
            if (remove && valueList.isEmpty()) {
                semanticsSet.remove(obj);
            }
            return remove;
        } else if (obj3.equals(obj2)) {
            semanticsSet.remove(obj);
            return true;
        } else {
            return false;
        }
    }

    public static final void removeValueEverywhere(SemanticsSet semanticsSet, Object obj) {
        long[] jArr = semanticsSet.metadata;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // The mask is 0x80 in every byte. The expression equals it only when all eight
                // bytes have the high bit set and bit 0 clear, so a group made entirely of such
                // bytes is skipped as a whole; elsewhere, a byte below 128 marks an occupied slot.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Every word but the last scans 8 slots. For the last, i - length is 0, ~0 >>>
                    // 31 is 1, and only 7 slots are scanned, after which the method returns.
                    int i2 = 8 - (~(i - length) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((255 & j) < 128) {
                            int i4 = (i << 3) + i3;
                            Object obj2 = semanticsSet.keys[i4];
                            Object obj3 = semanticsSet.values[i4];
                            boolean emptied;
                            if (obj3 instanceof ValueList) {
                                ValueList valueList = (ValueList) obj3;
                                valueList.remove(obj);
                                emptied = valueList.isEmpty();
                            } else {
                                // Single values are matched here by identity, unlike the equals
                                // check in removeValue.
                                emptied = obj3 == obj;
                            }
                            if (emptied) {
                                semanticsSet.removeAt(i4);
                            }
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        return;
                    }
                }
                if (i == length) {
                    return;
                }
                i++;
            }
        }
    }
}
