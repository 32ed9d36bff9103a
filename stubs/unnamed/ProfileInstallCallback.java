// Stands in for androidx.profileinstaller's ProfileInstaller.DiagnosticsCallback (served only as an
// AAR), under the name BackupCatalog implements: told the result of a profile install and of the
// compressed-profile diagnostic.
package unnamed;

public interface ProfileInstallCallback {
    void logResult(int resultCode, Object throwable);

    void logCompressed();
}
