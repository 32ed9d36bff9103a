package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DownloadManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * J40 from the start: the node offers a newer app version; Settings' Updates card offers it, its Download update
 * downloads the package from the node that provides it, and a finished download that is not this app's package is
 * refused (not handed to the installer).
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest extends ConnectedApp {
    private String packageId;

    @Override
    protected void prepareNode() {
        packageId = server.publishUpdate(31, "0.1.31", "major", "not an Android package".getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void anOfferedUpdateDownloadsFromTheNodeAndAForeignPackageIsRefused() throws Exception {
        tree.click("Settings");
        waitFor("Download update 0.1.31");
        tree.click("Download update 0.1.31");
        DownloadManager downloads = RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class);
        ShadowDownloadManager shadow = Shadows.shadowOf(downloads);
        // The download's id is stored right after DownloadManager takes the request.
        for (int i = 0; i < 300 && UpdateManager.storedDownloadId(RuntimeEnvironment.getApplication()) == -1L; i++) {
            pause();
        }
        long id = UpdateManager.storedDownloadId(RuntimeEnvironment.getApplication());
        DownloadManager.Request request = shadow.getRequest(id);
        assertEquals(server.url() + "/mm/" + packageId, Shadows.shadowOf(request).getUri().toString());
        // DownloadManager fetches the package into the app's Downloads folder.
        File file = new File(Shadows.shadowOf(request).getDestination().getPath());
        try (InputStream in = new URL(Shadows.shadowOf(request).getUri().toString()).openStream()) {
            Files.write(file.toPath(), in.readAllBytes());
        }
        Shadows.shadowOf(request).setTotalSize(file.length());
        Shadows.shadowOf(request).setBytesSoFar(file.length());
        Shadows.shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Size and checksum match the manifest, but the file is not this app's package: no installer opens.
        waitFor("The downloaded file is not the expected LifeDrive update.");
        assertTrue(Shadows.shadowOf(controller.get()).getNextStartedActivity() == null
                || !"application/vnd.android.package-archive".equals(
                        Shadows.shadowOf(controller.get()).getNextStartedActivity().getType()));
    }
}
