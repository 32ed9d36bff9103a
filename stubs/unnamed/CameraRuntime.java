/*
 * Only holds the four values it is given; it initializes and shuts down nothing itself.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import kotlin.Lazy;

/** Stands in for CameraX's CameraX instance as its shutdown reads it. */
public final class CameraRuntime {
    public final ExecutorService scheduler;
    public final Lazy rotationMonitor;
    public final CameraRepository repository;
    public final Executor cameraExecutor;

    public CameraRuntime(ExecutorService scheduler, Lazy rotationMonitor, CameraRepository repository, Executor cameraExecutor) {
        this.scheduler = scheduler;
        this.rotationMonitor = rotationMonitor;
        this.repository = repository;
        this.cameraExecutor = cameraExecutor;
    }
}
