package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Stands in for CameraX's CameraRepository: the cameras by id, those being released, and the deinit future. */
public final class CameraRepository {
    public final Object lock = new Object();
    public final Map<String, CameraInternal> cameras = new LinkedHashMap<>();
    public final Set<CameraInternal> releasingCameras = new LinkedHashSet<>();
    public ListenableResult deinitFuture;
    public Completer deinitCompleter;
}
