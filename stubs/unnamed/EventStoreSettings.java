// Stands in for datatransport's EventStoreConfig under the name EventStoreSettings: events older than maxEventAge go.
package unnamed;

public final class EventStoreSettings {
    /** Seven days, as datatransport's default configuration keeps events. */
    public static final EventStoreSettings DEFAULT = new EventStoreSettings(7L * 24 * 60 * 60 * 1000);

    public final long maxEventAge;

    public EventStoreSettings(long maxEventAge) {
        this.maxEventAge = maxEventAge;
    }
}
