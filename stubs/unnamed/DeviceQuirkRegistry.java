// Stands in for CameraX camera2's DeviceQuirks (CameraX is not served), under the name MultiRoleDelegate
// uses: the quirks known for this device (none are known for the host the app runs on here).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DeviceQuirkRegistry {
    private static final DeviceQuirkRegistry INSTANCE = new DeviceQuirkRegistry();
    private final List<Object> quirks = new ArrayList<>();

    public static DeviceQuirkRegistry getInstance() {
        return INSTANCE;
    }

    public <T> T get(Class<T> quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return quirkClass.cast(quirk);
            }
        }
        return null;
    }
}
