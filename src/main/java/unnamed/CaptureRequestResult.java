/*
 * Wraps one camera CaptureRequest with several layered value maps, and answers metadata lookups
 * and type unwrapping for it. A key is resolved through four maps in a fixed order. unwrap returns
 * either the wrapped request or a session obtained through the parent handle. Every field is set
 * once in the constructor, and each map is stored as it was passed in.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.util.ArrayMap;

import java.util.Map;

public final class CaptureRequestResult implements CaptureRequestMetadata {
    public final CaptureSessionHandle parent;
    public final CaptureRequest request;
    public final Map baseValues;
    public final Map fallbackValues;
    public final Map priorityValues;
    public final ArrayMap arbitraryValues;
    public final boolean enabled;
    public final MetadataProvider metadataProvider;
    public final long timestamp;

    public CaptureRequestResult(CaptureSessionHandle parent, CaptureRequest request, Map baseValues, Map fallbackValues, Map priorityValues, ArrayMap arbitraryValues, boolean enabled, MetadataProvider metadataProvider, long timestamp) {
        super();
        this.parent = parent;
        this.request = request;
        this.baseValues = baseValues;
        this.fallbackValues = fallbackValues;
        this.priorityValues = priorityValues;
        this.arbitraryValues = arbitraryValues;
        this.enabled = enabled;
        this.metadataProvider = metadataProvider;
        this.timestamp = timestamp;
    }

    @Override
    public final Map getArbitraryValues() {
        return this.arbitraryValues;
    }

    @Override
    public final MetadataProvider getMetadataProvider() {
        return this.metadataProvider;
    }

    /**
     * Returns defaultValue whenever get yields null. A key that is present but mapped to null in
     * the map that wins the lookup also falls back to the default.
     */
    @Override
    public final Object getOrDefault(MetadataKey key, FallbackValue defaultValue) {
        Object value = this.get(key);
        if(value == null) {
            return defaultValue;
        }

        return value;
    }

    /**
     * Looks in priorityValues, then the provider's values, then fallbackValues, then baseValues,
     * and stops at the first map that contains the key. Because containsKey decides the winner, a
     * key mapped to null in priorityValues returns null even if baseValues holds a value for it.
     */
    @Override
    public final Object get(MetadataKey key) {
        Map metadataValues = this.metadataProvider.values;
        Map priorityMap = this.priorityValues;
        if(priorityMap.containsKey(key)) {
            return priorityMap.get(key);
        }

        if(metadataValues.containsKey(key)) {
            return metadataValues.get(key);
        }

        Map fallbackMap = this.fallbackValues;
        if(fallbackMap.containsKey(key)) {
            return fallbackMap.get(key);
        }

        return this.baseValues.get(key);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * For CaptureRequest it returns the request, and for CameraCaptureSession it asks the parent.
     * For CameraExtensionSession it asks the parent only at or above the checked SDK level and
     * calls Checks.fail below it. Any other class gives null.
     */
    @Override
    public final Object unwrap(ClassReference kClass) {
        Object result = null;
        if(kClass.equals(ReflectionHelper.kClassOf(CaptureRequest.class))) {
            CaptureRequest request = this.request;
            return request;
        }

        if(kClass.equals(ReflectionHelper.kClassOf(CameraCaptureSession.class))) {
            return this.parent.unwrap(ReflectionHelper.kClassOf(CameraCaptureSession.class));
        }
        else if(kClass.equals(ReflectionHelper.kClassOf(CameraExtensionSession.class))) {
            if(Build.VERSION.SDK_INT >= 0x1F) {
                return this.parent.unwrap(ReflectionHelper.kClassOf(CameraExtensionSession.class));
            }

            Checks.fail("Check failed.");
        }

        return result;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
}
