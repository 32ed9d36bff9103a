// Stands in for androidx.profileinstaller's DiagnosticsCallback under the name InstallDiagnostics.
package unnamed;

public interface InstallDiagnostics {
    void onDiagnosticReceived();

    void onResultReceived(int code, Object data);
}
