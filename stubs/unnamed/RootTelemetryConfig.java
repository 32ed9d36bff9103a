package unnamed;

/** Stands in for Play services' RootTelemetryConfiguration: the app-wide telemetry switches, batching and version. */
public final class RootTelemetryConfig {
    public final int version;
    public final boolean invocationTelemetryEnabled;
    public final boolean timingTelemetryEnabled;
    public final int maxInvocationsPerBatch;
    public final int batchPeriodMs;

    public RootTelemetryConfig(int version, boolean invocationTelemetryEnabled, boolean timingTelemetryEnabled,
            int maxInvocationsPerBatch, int batchPeriodMs) {
        this.version = version;
        this.invocationTelemetryEnabled = invocationTelemetryEnabled;
        this.timingTelemetryEnabled = timingTelemetryEnabled;
        this.maxInvocationsPerBatch = maxInvocationsPerBatch;
        this.batchPeriodMs = batchPeriodMs;
    }
}
