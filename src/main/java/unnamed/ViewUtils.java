/*
 * Static helpers: a view-ancestry test, the current thread id, one cell of a 4x4 matrix product
 * and a conversion of camera dynamic-range profiles, plus four shared ±1 Quantity and Percentage
 * constants.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewUtils {

    public static final Quantity negativeOneQn = new Quantity(-1.0f);
    public static final Quantity oneQn = new Quantity(1.0f);
    public static final Percentage negativeOnePn = new Percentage(-1.0f);
    public static final Percentage onePn = new Percentage(1.0f);

    /**
     * Returns true only when view is found on the parent chain of ancestor, above it. If the two
     * are equal, or the chain ends at null first, the result is false.
     */
    public static final boolean isAncestor(View view, View ancestor) {
        boolean retval = false;

        if (!ancestor.equals(view)) {
            for(ViewParent currentParent = ancestor.getParent(); currentParent != null; currentParent = currentParent.getParent()) {
                if (currentParent == view) {
                    retval = true;
                    break;
                }
            }
        }

        return retval;
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    // Dot product of row "row" of a 4x4 matrix with column "column" of another.
    public static final float dotRowColumn(float[] curr, int row, float[] curr2, int column) {
        // Row-major layout. For example, row 1 and column 2 multiply curr[4..7] by curr2[2],
        // curr2[6], curr2[10] and curr2[14] and sum the four products.
        int rowStart = row * 4;
        return (curr[rowStart] * curr2[column]) + (curr[rowStart + 1] * curr2[4 + column]) + (curr[rowStart + 2] * curr2[8 + column]) + (curr[rowStart + 3] * curr2[12 + column]);
    }

    public static DynamicRanges toDynamicRanges(CameraSource cameraSource) {
        int sdkInt = Build.VERSION.SDK_INT;
        DynamicRanges adapter = null;
        if (sdkInt >= 33) {
            // The cast throws ClassCastException if cameraSource is not a
            // CameraCharacteristicsSource.
            DynamicRangeProfiles profiles = (DynamicRangeProfiles) ((CameraCharacteristicsSource) cameraSource).get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (profiles != null) {
                if (sdkInt < 33) {
                    AlignmentLambda.reportError(StringConcat.concat(sdkInt,
                            "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher. is not supported on API ",
                            " (requires API 33)"));
                    return null;
                }
                adapter = new DynamicRanges(new ProfilesAdapter(profiles), (byte) 18);
            }
        }
        // Below API 33, or when the camera reports no profiles, the result is
        // EmptyDynamicRanges.EMPTY rather than null.
        if (adapter == null) {
            return EmptyDynamicRanges.EMPTY;
        }

        return adapter;
    }

}
