package unnamed;

/** Stands in for datatransport's WorkScheduler: schedules the upload of stored events (nothing of it is called here). */
public interface JobScheduler {
}
