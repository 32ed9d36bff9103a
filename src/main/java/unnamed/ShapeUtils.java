/*
 * Helpers for rounded boxes whose corner radii are packed as two floats in one long, and for
 * building path requests from one or two paths.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

public abstract class ShapeUtils {
    public static final RoundedBox fromRadiiAndColor(float f, float f2, float f3, float f4, long j) {
        // The high 32 bits are read as the first float and the low 32 bits as the second. They are
        // packed back in the same layout, and the result is used for all four corners.
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        long packedRadius = (((long) Float.floatToRawIntBits(fIntBitsToFloat2)) & 4294967295L) | (((long) Float.floatToRawIntBits(fIntBitsToFloat)) << 32);
        return new RoundedBox(f, f2, f3, f4, packedRadius, packedRadius, packedRadius, packedRadius);
    }

    public static final PathRequest newRequest(String str, String str2, RequestKey requestKey) {
        str.getClass();
        ArrayList segments = (ArrayList) CollectionsKt.mutableListOf(new String[]{str});
        if (str2 != null) {
            segments.add(str2);
        }
        return new PathRequest(segments, requestKey);
    }

    public static final PathRequest fromPair(EntryLink first, EntryLink second) {
        String secondPath = second != null ? second.entry.getPath() : null;
        // first.owner must be an OwnerRef; its key goes into the request.
        RequestKey requestKey = ((OwnerRef) first.owner).key;
        return newRequest(first.entry.getPath(), secondPath, requestKey);
    }

    public static final boolean isUniform(RoundedBox box) {
        long j = box.topLeftRadius;
        // A box counts as uniform when both halves of the top-left radius are equal and the other
        // three corners hold the same packed value.
        return (j >>> 32) == (4294967295L & j) && j == box.topRightRadius && j == box.bottomRightRadius && j == box.bottomLeftRadius;
    }
}
