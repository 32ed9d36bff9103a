package unnamed;

/** Stands in for Play services' ConnectionInfo: what the service told the client when it connected, here its telemetry settings. */
public final class ConnectionInfo {
    public final ConnectionTelemetryConfig telemetryConfig;

    public ConnectionInfo(ConnectionTelemetryConfig telemetryConfig) {
        this.telemetryConfig = telemetryConfig;
    }
}
