package unnamed;

/**
 * Stands in for Play services' ConnectionTelemetryConfiguration: whether invocations and their
 * timing are reported, the method keys allowed or denied (null: no list), and the cap.
 */
public final class ConnectionTelemetryConfig {
    public final boolean invocationTelemetryEnabled;
    public final boolean timingTelemetryEnabled;
    public final int[] allowedMethodKeys;
    public final int[] deniedMethodKeys;
    public final int maxInvocationsLogged;

    public ConnectionTelemetryConfig(boolean invocationTelemetryEnabled, boolean timingTelemetryEnabled,
            int[] allowedMethodKeys, int[] deniedMethodKeys, int maxInvocationsLogged) {
        this.invocationTelemetryEnabled = invocationTelemetryEnabled;
        this.timingTelemetryEnabled = timingTelemetryEnabled;
        this.allowedMethodKeys = allowedMethodKeys;
        this.deniedMethodKeys = deniedMethodKeys;
        this.maxInvocationsLogged = maxInvocationsLogged;
    }
}
