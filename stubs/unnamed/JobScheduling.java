// Stands in for datatransport's WorkScheduler under the name JobScheduling: schedules an upload for a context.
package unnamed;

public interface JobScheduling {
    void schedule(EventContext context, int attemptNumber, boolean force);
}
