package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DownloadManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import start.PhoneHost;
import start.UpdatePackage;

/**
 * J40 from the start: the node offers a newer app version (a package of this app with that version code); Settings'
 * Updates card offers it, its Download update downloads the package from the node that provides it through
 * DownloadManager (carried out as the system would), and the app's checks pass and open the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest extends ConnectedApp {
    private String packageId;

    @Override
    protected void prepareNode() throws Exception {
        packageId = server.publishUpdate(31, "0.1.31", "major", UpdatePackage.make(31, "0.1.31"));
    }

    @Test
    public void anOfferedUpdateDownloadsFromTheNodeAndOpensTheInstaller() throws Exception {
        tree.click("Settings");
        waitFor("Download update 0.1.31");
        tree.click("Download update 0.1.31");
        // The download's id is stored right after DownloadManager takes the request.
        for (int i = 0; i < 300 && UpdateManager.storedDownloadId(RuntimeEnvironment.getApplication()) == -1L; i++) {
            pause();
        }
        long id = UpdateManager.storedDownloadId(RuntimeEnvironment.getApplication());
        DownloadManager downloads = RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class);
        assertEquals(server.url() + "/mm/" + packageId,
                Shadows.shadowOf(Shadows.shadowOf(downloads).getRequest(id)).getUri().toString());
        PhoneHost.completeDownloads(RuntimeEnvironment.getApplication());
        // Size, checksum, package and version code match: the installer opens for the downloaded file.
        Intent installer = null;
        for (int i = 0; i < 300 && installer == null; i++) {
            pause();
            Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null && "application/vnd.android.package-archive".equals(started.getType())) installer = started;
        }
        assertNotNull(tree.dump(), installer);
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        // The finished download waits for the installer: the card says so, not that it still downloads.
        waitFor("Update ready to install");
        assertTrue(tree.dump(), tree.find("Downloading update…").isEmpty());
    }
}
