/*
 * Holds two static helpers. getRestoreIcon builds an outlined restore icon from vector path
 * commands once and keeps it in restoreIcon. isBackwardCompatible reads a camera's capability list
 * through CameraDevices.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Log;
import kotlin.collections.ArraysKt;

public abstract class CameraCompatUtils {
    /**
     * Null until the first getRestoreIcon call. No lock guards it, so concurrent first calls may
     * each build an icon, and the last store wins.
     */
    public static IconPainter restoreIcon;

    public static final IconPainter getRestoreIcon() {
        IconPainter icon = restoreIcon;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Restore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = FillTypes.NON_ZERO;
        SolidFill fill = new SolidFill(ColorConstants.BLACK);
        PathBuilder path = new PathBuilder((byte) 0);
        // The first subpath draws a ring around (13,12) with outer radius 9 and inner radius 7,
        // broken at the lower left, plus an arrowhead spanning x 1 to 9 on y 12 whose tip reaches
        // (5,15.99).
        path.moveTo(13.0f, 3.0f);
        path.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
        path.lineTo(1.0f, 12.0f);
        path.lineToRelative(4.0f, 3.99f);
        path.lineTo(9.0f, 12.0f);
        path.lineTo(6.0f, 12.0f);
        path.curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
        path.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
        path.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f);
        path.curveToRelative(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
        path.lineToRelative(-1.42f, 1.42f);
        path.curveTo(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
        path.curveToRelative(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
        path.reflectiveCurveToRelative(-4.03f, -9.0f, -9.0f, -9.0f);
        path.close();
        // The second subpath draws a clock hand 1.5 wide, running down from (12,8) to (12,13) and
        // then toward (16.25,15.52).
        path.moveTo(12.0f, 8.0f);
        path.verticalLineToRelative(5.0f);
        path.lineToRelative(4.25f, 2.52f);
        path.lineToRelative(0.77f, -1.28f);
        path.lineToRelative(-3.52f, -2.09f);
        path.lineTo(13.5f, 8.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, fill);
        IconPainter b = builder.build();
        restoreIcon = b;
        return b;
    }

    /**
     * Reports whether the camera's REQUEST_AVAILABLE_CAPABILITIES array contains 0 (BACKWARD_COMPATIBLE). An
     * access failure is logged and rethrown as WrappedException.
     */
    public static final boolean isBackwardCompatible(CameraDevices cameraSource, String str) throws WrappedException {
        str.getClass();
        cameraSource.getClass();
        // Under Robolectric the check answers true without touching camera metadata.
        if (Equality.areEqual(Build.FINGERPRINT, "robolectric")) {
            if (Log.isLoggable("CXCP", 3)) {
                Log.d("CXCP", "isBackwardCompatible method returns true because robolectric build detected.");
            }
            return true;
        }
        try {
            // lets the checked CameraAccessException be caught around the calls below
            if (false) {
                throw (CameraAccessException) null;
            }
            CameraIds.of(str);
            CameraSource b = cameraSource.getCameraMetadata(str);
            // The metadata must be a CameraCharacteristicsSource; any other type throws
            // ClassCastException, which the catch below does not handle.
            int[] iArr = (int[]) ((CameraCharacteristicsSource) b).get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
            // A missing capabilities array yields false rather than an exception.
            return iArr != null && ArraysKt.contains(iArr, 0);
        } catch (CameraAccessException e) {
            if (Log.isLoggable("CXCP", 6)) {
                Log.e("CXCP", "Error while accessing metadata for cameraID: ".concat(str), e);
            }
            throw new WrappedException(e);
        }
    }
}
