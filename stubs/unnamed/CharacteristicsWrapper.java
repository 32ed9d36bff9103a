package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Stands in for CameraX's characteristics compat wrapper: reads a key from the device's characteristics. */
public final class CharacteristicsWrapper implements Characteristics {
    public final CameraCharacteristics characteristics;

    public CharacteristicsWrapper(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
