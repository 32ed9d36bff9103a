/*
 * Bundles an executor, a backend lookup, a job scheduler and two stores into one object, each set
 * once by the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class BackendComponents {
    /**
     * The logger is named after the EventRuntime class, not after this holder.
     */
    public static final Logger LOGGER = Logger.getLogger(EventRuntime.class.getName());
    public final Executor executor;
    public final BackendLookup backends;
    public final JobScheduler scheduler;
    public final Store store;
    public final Store secondaryStore;

    public BackendComponents(Executor executor, BackendLookup backends, JobScheduler scheduler, Store store, Store secondaryStore) {
        this.executor = executor;
        this.backends = backends;
        this.scheduler = scheduler;
        this.store = store;
        this.secondaryStore = secondaryStore;
    }
}
