/*
 * Runs the Add Shared Drive flow against a share that the node server exposes. It then checks the
 * node's list of network drives to confirm that the share was saved under the typed alias.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Network drives from the start (J26): Files' "Add Shared Drive" finds the node's LAN server and connects its guest share under an alias. */
@RunWith(RobolectricTestRunner.class)
public class NetworkDrivesTest extends ConnectedApp {
    @Override
    protected void prepareNode() throws Exception {
        server.exposeNetworkShare("192.168.1.20", "NAS", "Media", null, null);
    }

    @Test
    public void connectsAGuestShare() throws Exception {
        waitFor("No files");
        tree.click("Add Shared Drive");
        waitFor("Add network drive");
        tree.click("Search again");
        waitFor("NAS (192.168.1.20)");
        tree.click("NAS (192.168.1.20)");
        tree.click("Find shared folders");
        waitFor("Media");
        tree.type("Alias", "Home media");
        tree.click("Add network drive");
        // Polls up to 300 pauses until the node's drive list names the alias; the asserts below
        // then check the share and name fields in that JSON text.
        for (int i = 0; i < 300 && !server.networkDrives().contains("Home media"); i++) {
            pause();
        }
        assertTrue(server.networkDrives(), server.networkDrives().contains("\"share\":\"Media\""));
        assertTrue(server.networkDrives(), server.networkDrives().contains("\"name\":\"Home media\""));
    }
}
