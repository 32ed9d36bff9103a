/*
 * Holds a ServiceProvider plus two volatile cache slots, for a Session and a Stream, so a value
 * written by one thread is visible to reads on others.
 */
package unnamed;

public final class ServiceHolder {
    public volatile Session cachedSession;
    public volatile Stream cachedStream;
    public final ServiceProvider provider;

    public ServiceHolder(ServiceProvider provider) {
        super();
        this.provider = provider;
    }
}
