package unnamed;

import java.util.concurrent.Callable;

/** Stands in for a camera request whose answer is fetched on the scheduled executor. */
public final class FetchRequest {
    public final String name;
    public final Callable<Object> fetch;

    public FetchRequest(String name, Callable<Object> fetch) {
        this.name = name;
        this.fetch = fetch;
    }

    @Override
    public String toString() {
        return name;
    }
}
