/*
 * Runs each command at once on the calling thread, through one shared executor.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Stands in for CameraX's CameraXExecutors.directExecutor(). */
public final class Executors2 {
    private static final Executor DIRECT = Runnable::run;

    private Executors2() {
    }

    public static Executor directExecutor() {
        return DIRECT;
    }
}
