package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for CameraX's RotationProvider: the orientation listener, its observers and the last rotation (-1: none). */
public final class RotationMonitor {
    public final Object lock = new Object();
    public final OrientationEventListener listener;
    public final Map<Object, Object> observers = new LinkedHashMap<>();
    public int lastRotation = -1;

    public RotationMonitor(Context context) {
        this.listener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int orientation) {
            }
        };
    }
}
