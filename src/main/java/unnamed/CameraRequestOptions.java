/*
 * Converts between camera2 CaptureRequest keys and a MergeableStore. optionFromKey wraps a key as
 * a CameraKeyWrapper whose id is the key's name under a fixed prefix. extractCaptureRequestMap
 * turns the store's wrapped keys back into a map from CaptureRequest.Key to value.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.LinkedHashMap;
import java.util.Set;

public abstract class CameraRequestOptions {
    public static IconPainter cache;

    public static final CameraKeyWrapper optionFromKey(CaptureRequest.Key key) {
        key.getClass();
        String str = "camera2.captureRequest.option." + key.getName();
        return new CameraKeyWrapper(str, Object.class, key);
    }

    public static final LinkedHashMap extractCaptureRequestMap(final MergeableStore store) {
        final LinkedHashMap destination = new LinkedHashMap<>();
        for (CameraKeyWrapper option : (Set<CameraKeyWrapper>) store.keys()) {
            Object p0 = option.key;
            CaptureRequest.Key captureKey;
            if (p0 instanceof CaptureRequest.Key) {
                captureKey = (CaptureRequest.Key) p0;
            } else {
                captureKey = null;
            }
            // An option is skipped when its wrapped key is not a CaptureRequest.Key or when its
            // value is null, so the map holds only entries a capture request can take; entries
            // keep the store's key-set iteration order.
            if (captureKey == null) {
                continue;
            }
            Object value = store.getValue(option);
            if (value == null) {
                continue;
            }
            destination.put(captureKey, value);
        }
        return destination;
    }
}
