package unnamed;

/** Stands in for Play services' ConnectionResult: why a connection failed, as its error code. */
public final class ConnectionFailure {
    public final int errorCode;

    public ConnectionFailure(int errorCode) {
        this.errorCode = errorCode;
    }
}
