package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The network-drive list the Files screen shows at the start (J26): the saved list, then the node's network.list. */
@RunWith(RobolectricTestRunner.class)
public class DriveListTest extends ConnectedApp {
    @Override
    protected void prepareNode() throws Exception {
        server.exposeNetworkShare("192.168.1.20", "NAS", "Media", null, null);
    }

    @Test
    public void aRevokedPhoneDropsItsSavedDrives() throws Exception {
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
        for (int i = 0; i < 300 && !server.networkDrives().contains("Home media"); i++) {
            pause();
        }
        waitFor("Home media");
        // The node revokes this phone; on the next start its drive list is refused ("device revoked").
        Account account = new AccountStore(RuntimeEnvironment.getApplication()).load("active");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) ->
                new LifeDriveClient(account, RuntimeEnvironment.getApplication()).request("devices.revoke",
                        Collections.singletonMap("device_id", account.deviceId()), null, false, completion));
        // The view model loads the drive list again, as it does when the app starts.
        controller.get().getViewModel().watchListing();
        for (int i = 0; i < 300 && !(tree.find("Home media").isEmpty()
                && ListingCache.instance.loadDrives(RuntimeEnvironment.getApplication(), account.id()) == null); i++) {
            pause();
        }
        assertTrue(tree.dump(), tree.find("Home media").isEmpty());
        // Nor does the saved list bring it back.
        assertTrue(ListingCache.instance.loadDrives(RuntimeEnvironment.getApplication(), account.id()) == null);
    }
}
