package unnamed;

import java.util.Objects;

/**
 * Stands in for CameraX's Config.Option: an option's id, its value class and the platform key
 * behind it (a CaptureRequest.Key for camera2 options). Options are equal by id. The no-argument
 * form is the characteristics-key lookup CameraKeys.defaultKeys.
 */
public class CameraKeyWrapper {
    public final String id;
    public final Class valueClass;
    public final Object key;

    public CameraKeyWrapper() {
        this("camerax.core.defaultKeys", Object.class, null);
    }

    public CameraKeyWrapper(String id, Class valueClass, Object key) {
        this.id = id;
        this.valueClass = valueClass;
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraKeyWrapper && Objects.equals(id, ((CameraKeyWrapper) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return "Option{id=" + id + ", valueClass=" + valueClass + ", token=" + key + "}";
    }
}
