/*
 * Exercises the household parts of Settings in an app already connected to a node: the members
 * card, pairing a browser, and signing a browser in for one session. Each test clicks controls by
 * their labels and waits for text to appear. Browser codes made by the node server are typed into
 * the field labelled QR code instead of being scanned. Results are checked both on screen and in
 * what the server recorded, and two tests alter a code before entering it to check that it is
 * refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Household jobs from the start: J31 the members card in Settings (this phone's person is the household's
 * administrator), J32 pairing a browser by scanning its code, J33 signing a browser in for one session.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseholdJobsTest extends ConnectedApp {
    @Override
    protected void prepareNode() {
        // Gives the node a second member, whose name the members test waits for.
        server.addMember("sam");
    }

    @Test
    public void settingsListsTheHouseholdsMembers() throws Exception {
        tree.click("Settings");
        waitFor("Members");
        waitFor("sam");
        // Some row must show the word active; the dump is the failure message, so a miss prints
        // the whole screen.
        assertFalse(tree.dump(), tree.find("active").isEmpty());
    }

    @Test
    public void scanningABrowsersCodeAndApprovingPairsIt() throws Exception {
        // Grants the camera permission on the application's shadow before any scanning screen
        // opens.
        Shadows.shadowOf(controller.get().getApplication()).grantPermissions("android.permission.CAMERA");
        tree.click("Settings");
        waitFor("Pair a browser");
        tree.click("Pair a browser");
        waitFor("Scan browser QR code");
        // The computer opens the drive's page from the browser URL the phone copies.
        tree.click("Copy browser URL");
        pause();
        String copied = String.valueOf(controller.get().getSystemService(android.content.ClipboardManager.class)
                .getPrimaryClip().getItemAt(0).getText());
        // The copied address must end with the node's id as its n parameter, tying the browser
        // page to this node.
        assertTrue(copied, copied.endsWith("?n=" + server.nodeId()));
        tree.click("Scan browser QR code");
        waitFor("QR code");
        // The code made for the label Laptop browser is typed into the QR code field; that same
        // label is what My devices later lists.
        tree.type("QR code", server.browserPairCode("Laptop browser"));
        waitFor("Pair this browser?");
        tree.click("Approve");
        waitFor("Browser paired. Your drive will open automatically.");
        tree.click("OK");
        waitFor("My devices");
        tree.click("My devices");
        waitFor("Laptop browser");
        waitFor("browser · active");
    }

    @Test
    public void scanningABrowsersSignInCodeSignsItInForASession() throws Exception {
        Shadows.shadowOf(controller.get().getApplication()).grantPermissions("android.permission.CAMERA");
        tree.click("Settings");
        waitFor("Sign a browser in");
        tree.click("Sign a browser in");
        waitFor("QR code");
        // Kept so that its t parameter can later look up what the server delivered to that
        // browser.
        String code = server.browserSignInCode();
        tree.type("QR code", code);
        waitFor("Sign this browser in?");
        tree.click("Sign in");
        waitFor("Sent to that browser — it should sign in right away.");
        // The browser opened what the phone sealed for it: this person, with a passport the node accepted.
        JSONObject signedIn = server.browserSignedIn(android.net.Uri.parse(code).getQueryParameter("t"));
        assertNotNull(signedIn);
        // The username must be owner and the node id this node's, so the browser received this
        // phone's person, issued for this node.
        assertEquals("owner", signedIn.getString("public_username"));
        assertEquals(server.nodeId(), signedIn.getString("node_id"));
    }

    @Test
    public void aBrowserCodeWhoseSignatureFailsIsRefused() throws Exception {
        Shadows.shadowOf(controller.get().getApplication()).grantPermissions("android.permission.CAMERA");
        tree.click("Settings");
        waitFor("Pair a browser");
        tree.click("Pair a browser");
        waitFor("Scan browser QR code");
        tree.click("Scan browser QR code");
        waitFor("QR code");
        // The label is part of what the browser signed: another label breaks the signature.
        String code = server.browserPairCode("Laptop browser").replace("l=Laptop%20browser", "l=Other%20browser");
        tree.type("QR code", code);
        waitFor("Invalid browser signature");
        // The refusal comes before any confirmation: the approval dialog never appears.
        assertTrue(tree.find("Pair this browser?").isEmpty());
    }

    @Test
    public void aSignInCodeOfAnotherNodeIsRefused() throws Exception {
        Shadows.shadowOf(controller.get().getApplication()).grantPermissions("android.permission.CAMERA");
        tree.click("Settings");
        waitFor("Sign a browser in");
        tree.click("Sign a browser in");
        waitFor("QR code");
        String code = server.browserSignInCode();
        // Swaps the n parameter for another node's id; the phone still asks to confirm, and the
        // refusal comes only after Sign in.
        tree.type("QR code", code.replace("&n=" + server.nodeId(), "&n=0123456789abcdef0123456789abcdef"));
        waitFor("Sign this browser in?");
        tree.click("Sign in");
        waitFor("That code is for a different LifeDrive.");
        // Nothing reached the server for this code's t token.
        assertEquals(null, server.browserSignedIn(android.net.Uri.parse(code).getQueryParameter("t")));
    }
}
