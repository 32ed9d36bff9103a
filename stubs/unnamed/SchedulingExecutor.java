/*
 * One shared pool runs scheduled tasks one at a time on a daemon thread.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Stands in for CameraX's shared scheduled executor (one daemon thread). */
public interface SchedulingExecutor extends ScheduledExecutorService {
    SchedulingExecutor SHARED = new Shared();

    final class Shared extends ScheduledThreadPoolExecutor implements SchedulingExecutor {
        Shared() {
            super(1, runnable -> {
                Thread thread = new Thread(runnable, "CameraX-scheduler");
                thread.setDaemon(true);
                return thread;
            });
        }
    }
}
