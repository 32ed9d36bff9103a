// Stands in for CameraX camera2-pipe's record of the cameras it has opened: the handles opened for each camera id.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CacheState {
    public final Map<String, List<CameraHandle>> opened = new LinkedHashMap<>();

    /** The handles opened for the camera, oldest first (none when it was never opened). */
    public List<CameraHandle> handles(String cameraId) {
        List<CameraHandle> handles = opened.get(cameraId);
        return handles == null ? new ArrayList<>() : handles;
    }
}
