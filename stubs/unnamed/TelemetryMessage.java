package unnamed;

/** Stands in for Play services' telemetry message to the API manager: one invocation with the batch settings it goes under. */
public final class TelemetryMessage {
    public final InvocationRecord invocation;
    public final int configVersion;
    public final int batchPeriodMs;
    public final int maxInvocations;

    public TelemetryMessage(InvocationRecord invocation, int configVersion, int batchPeriodMs, int maxInvocations) {
        this.invocation = invocation;
        this.configVersion = configVersion;
        this.batchPeriodMs = batchPeriodMs;
        this.maxInvocations = maxInvocations;
    }
}
