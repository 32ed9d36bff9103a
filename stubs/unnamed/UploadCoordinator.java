// Stands in for datatransport's WorkInitializer under the name UploadCoordinator: its event store and scheduler.
package unnamed;

public final class UploadCoordinator {
    public final Object eventStore;
    public final JobScheduling scheduler;

    public UploadCoordinator(Object eventStore, JobScheduling scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
