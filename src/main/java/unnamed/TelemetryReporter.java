/*
 * On task completion, builds an invocation telemetry record for one API client and posts it to the
 * hub's handler as message 18. onComplete first checks that the hub allows reporting and that the
 * root config, if any, has invocation telemetry on. It then takes batch settings from the root
 * config or from defaults, and findRetryPolicy applies the connection's own config, which can veto
 * the report or replace the timing flag and batch size. The task's outcome becomes a status code
 * and a connection error code, and timing fields are filled only when timing is enabled.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

public final class TelemetryReporter implements ValueCallback {

    // ATTRIBUTES
    public final ApiManager hub;
    public final short clientId;
    public final ApiKey key;
    public final long startDelayMs;
    public final long elapsedStartMs;

    public TelemetryReporter(ApiManager hub, int clientId, ApiKey key, long startDelayMs, long elapsedStartMs) {
        this.hub = hub;
        // The cast keeps only the low 16 bits, so 70000 becomes 4464.
        this.clientId = (short) clientId;
        this.key = key;
        this.startDelayMs = startDelayMs;
        this.elapsedStartMs = elapsedStartMs;
    }

    /**
     * Returns the connection's telemetry config only when invocation telemetry is on, the code
     * passes the allowlist (or, without one, the denylist), and the connection has logged fewer
     * invocations than the limit; otherwise returns null. Example: an allowlist of {5, 9} with
     * code 7 gives null.
     */
    public static ConnectionTelemetryConfig findRetryPolicy(
            ApiConnection tracker, com.google.android.gms.common.internal.a options, int errorCode) {
        final ConnectionInfo info = options.u;
        ConnectionTelemetryConfig retryPolicy = (info == null) ? null : info.telemetryConfig;
        if (retryPolicy == null || !retryPolicy.invocationTelemetryEnabled) return null;

        // an allowlist, when present, takes precedence over the denylist
        if (retryPolicy.allowedMethodKeys != null) {
            boolean allowed = false;
            for (int code : retryPolicy.allowedMethodKeys) if (code == errorCode) { allowed = true; break; }
            if (!allowed) return null;
        }
        else if (retryPolicy.deniedMethodKeys != null) {
            for (int code : retryPolicy.deniedMethodKeys) if (code == errorCode) return null;
        }

        if (tracker.loggedInvocations >= retryPolicy.maxInvocationsLogged) return null;
        else return retryPolicy;
    }

    @Override
    public void onComplete(Task task) {
        if (!this.hub.canReportTelemetry()) return;
        final RootTelemetryConfig remoteConfig = (RootTelemetryConfig) SharedHolder.getInstance().value;
        if (remoteConfig != null && !remoteConfig.invocationTelemetryEnabled) return;

        final ApiConnection connection = (ApiConnection) this.hub.apiMap.get(this.key);
        if (connection == null || !(connection.client instanceof com.google.android.gms.common.internal.a)) {
            return;
        }
        final com.google.android.gms.common.internal.a options = (com.google.android.gms.common.internal.a) connection.client;
        // Timing is collected only for a positive start time, and only if the applicable config
        // also enables it.
        boolean readTotalLatency = (this.startDelayMs > 0L);
        short version = options.p;
        int configVersion;
        int batchPeriodMs;
        int maxInvocations;
        if (remoteConfig != null) {
            readTotalLatency &= remoteConfig.timingTelemetryEnabled;
            batchPeriodMs = remoteConfig.batchPeriodMs;
            maxInvocations = remoteConfig.maxInvocationsPerBatch;
            configVersion = remoteConfig.version;

            if (options.u != null && !options.f()) {
                // the connection's own telemetry settings override the root ones
                final ConnectionTelemetryConfig retryPolicy =
                findRetryPolicy(
                    connection,
                    options,
                    this.clientId
                );
                if (retryPolicy == null) return;
                readTotalLatency = retryPolicy.timingTelemetryEnabled && this.startDelayMs > 0L;
                maxInvocations = retryPolicy.maxInvocationsLogged;
            }
        } else {
            // Without a root config, defaults apply: version 0, 100 invocations per batch and a
            // 5000 ms batch period.
            configVersion = 0;
            maxInvocations = 100;
            batchPeriodMs = 5000;
        }

        // Outcome codes are as follows: success gives 0; canceled gives 100 with connection error
        // -1; an ApiFailure gives its status code and its connection result's error code, or -1
        // without one; any other failure gives 101 with -1.
        int statusCode = 100;
        int connectionErrorCode = 0;
        if (task.isSuccessful()) {
            statusCode = 0;
        } else if (!task.canceled) {
            final Exception e = task.getException();
            if (e instanceof ApiFailure) {
                final Status status = ((ApiFailure) e).status;
                statusCode = status.U;
                final ConnectionFailure connectionResult = status.X;
                connectionErrorCode = (connectionResult == null) ? -1 : connectionResult.errorCode;
            } else {
                statusCode = 101;
                connectionErrorCode = -1;
            }
        } else {
            connectionErrorCode = -1;
        }

        long startMs;
        long endMs;
        int latencyMs = -1;
        if (readTotalLatency) {
            startMs = this.startDelayMs;
            long elapsedStart = this.elapsedStartMs;
            endMs = System.currentTimeMillis();
            // Latency uses the monotonic elapsed-realtime clock, while the end time is wall-clock.
            // Without timing, both times are 0 and latency stays -1.
            latencyMs = (int) (SystemClock.elapsedRealtime() - elapsedStart);
        } else {
            startMs = 0L;
            endMs = 0L;
        }

        final TelemetryMessage request = new TelemetryMessage(
            new InvocationRecord(this.clientId,
            statusCode,
            connectionErrorCode,
            startMs,
            endMs,
            null,
            null,
            version,
            latencyMs),
            configVersion,
            batchPeriodMs,
            maxInvocations
        );

        final Handler handler = this.hub.handler;
        handler.sendMessage(handler.obtainMessage(18, request));
    }

    
}
