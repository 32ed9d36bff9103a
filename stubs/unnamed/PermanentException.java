// Stands in for WorkManager's WorkerStoppedException: the worker was stopped, for reason value.
package unnamed;

import java.util.concurrent.CancellationException;

public final class PermanentException extends CancellationException {
    public final int value;

    public PermanentException(int value) {
        this.value = value;
    }
}
