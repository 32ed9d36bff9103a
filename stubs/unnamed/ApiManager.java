package unnamed;

import android.os.Handler;

import java.util.Map;

/** Stands in for Play services' GoogleApiManager: its connections by ApiKey, its handler, and whether telemetry may be reported. */
public final class ApiManager {
    public final Map apiMap;
    public final Handler handler;
    public boolean telemetryEnabled;

    public ApiManager(Map apiMap, Handler handler) {
        this.apiMap = apiMap;
        this.handler = handler;
    }

    public boolean canReportTelemetry() {
        return telemetryEnabled;
    }
}
