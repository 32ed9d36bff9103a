package unnamed;

/** Stands in for Play services' per-API connection: its client and how many invocations it has logged. */
public final class ApiConnection {
    public final Object client;
    public int loggedInvocations;

    public ApiConnection(Object client) {
        this.client = client;
    }
}
