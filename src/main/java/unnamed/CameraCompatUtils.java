package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Log;

public abstract class CameraCompatUtils {
    public static ha1 restoreIcon;

    /**
     * The icon is built on the first call and cached in a static field. Later calls return that
     * same instance.
     */
    public static final ha1 getRestoreIcon() {
        ha1 icon = restoreIcon;
        if (icon != null) {
            return icon;
        }
        ga1 builder = new ga1("Outlined.Restore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = qy3.a;
        dd3 fill = new dd3(f30.b);
        ih2 path = new ih2((byte) 0);
        path.i(13.0f, 3.0f);
        path.d(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
        path.g(1.0f, 12.0f);
        path.h(4.0f, 3.99f);
        path.g(9.0f, 12.0f);
        path.g(6.0f, 12.0f);
        path.d(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
        path.l(7.0f, 3.13f, 7.0f, 7.0f);
        path.l(-3.13f, 7.0f, -7.0f, 7.0f);
        path.d(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
        path.h(-1.42f, 1.42f);
        path.c(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
        path.d(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
        path.l(-4.03f, -9.0f, -9.0f, -9.0f);
        path.b();
        path.i(12.0f, 8.0f);
        path.n(5.0f);
        path.h(4.25f, 2.52f);
        path.h(0.77f, -1.28f);
        path.h(-3.52f, -2.09f);
        path.g(13.5f, 8.0f);
        path.b();
        ga1.a(builder, path.a, fill);
        ha1 b = builder.b();
        restoreIcon = b;
        return b;
    }

    /**
     * Reports whether the camera's REQUEST_AVAILABLE_CAPABILITIES array satisfies bh.c(0, ...). An
     * access failure is logged and rethrown as WrappedException.
     */
    public static final boolean isBackwardCompatible(su cameraSource, String str) throws WrappedException {
        str.getClass();
        cameraSource.getClass();
        // Under Robolectric the answer is always true, and camera metadata is never read.
        if (Equality.areEqual(Build.FINGERPRINT, "robolectric")) {
            if (ku4.i("CXCP", 3)) {
                Log.d("CXCP", "isBackwardCompatible method returns true because robolectric build detected.");
            }
            return true;
        }
        try {
            // lets the checked CameraAccessException be caught around the calls below
            if (false) {
                throw (CameraAccessException) null;
            }
            lv.a(str);
            CameraSource b = su.b(cameraSource, str);
            int[] iArr = (int[]) ((CameraCharacteristicsSource) b).get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
            // A camera that reports no capabilities array counts as false.
            return iArr != null && bh.c(0, iArr);
        } catch (CameraAccessException e) {
            if (ku4.i("CXCP", 6)) {
                Log.e("CXCP", "Error while accessing metadata for cameraID: ".concat(str), e);
            }
            throw new WrappedException(e);
        }
    }
}
