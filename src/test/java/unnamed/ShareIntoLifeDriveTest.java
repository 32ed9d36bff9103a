package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import start.SharedStorageDocuments;
import uk.melvivia.lifedrive.platform.ShareReceiverActivity;

/**
 * J20: another app's Share to LifeDrive (ShareReceiverActivity). Before pairing the file is kept on the phone
 * ("It uploads once LifeDrive is paired") and reaches /Shared/<app> once the phone connects; a text share saves
 * nothing; once paired, shared files go to the upload queue at once.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareIntoLifeDriveTest extends ConnectedApp {
    private String beforePairing;
    private String textShare;

    private static File file(String name, String text) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** Delivers the share as Android would from the app named by from, and returns the notice the receiver leaves. */
    private static String share(Intent share, String from) throws Exception {
        share.setClassName("uk.melvivia.lifedrive", ShareReceiverActivity.class.getName())
                .putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://" + from));
        ShadowToast.reset();
        ActivityController<ShareReceiverActivity> receiver = Robolectric.buildActivity(ShareReceiverActivity.class, share).setup();
        assertTrue(UiTree.of(receiver.get()).dump(), !UiTree.of(receiver.get()).find("Saving to LifeDrive\u2026").isEmpty()
                || !UiTree.of(receiver.get()).find("Saving files to LifeDrive\u2026").isEmpty());
        for (int i = 0; i < 200 && !receiver.get().isFinishing(); i++) {
            pause();
        }
        assertTrue("the share receiver stayed open", receiver.get().isFinishing());
        receiver.pause().stop().destroy();
        return ShadowToast.getTextOfLatestToast();
    }

    @Override
    protected void prepareNode() throws Exception {
        // Before the phone is paired: one photo from a gallery app, and a link shared as text.
        beforePairing = share(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file("beach.txt", "sand and sea"))), "com.example.gallery");
        textShare = share(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://links.example/somewhere"), "com.example.browser");
    }

    @Test
    public void sharedFilesReachTheSharedFolderOfTheirApp() throws Exception {
        assertEquals("Saved 1 file. It uploads once LifeDrive is paired.", beforePairing);
        assertEquals("Nothing to save. LifeDrive receives files, not text or links.", textShare);

        // Paired now: the kept file is uploaded into /Shared/gallery.
        refreshUntil("Shared");
        tree.click("Shared");
        waitFor("gallery");
        tree.click("gallery");
        refreshUntil("beach.txt");

        // Two files from WhatsApp once paired: queued at once into /Shared/WhatsApp, no notice.
        ArrayList<Uri> both = new ArrayList<>();
        // (content Uris with display names, as the start's share gives them from the phone's shared storage)
        SharedStorageDocuments.install(RuntimeEnvironment.getApplication());
        both.add(SharedStorageDocuments.shareUri(RuntimeEnvironment.getApplication(), file("one.txt", "1")));
        both.add(SharedStorageDocuments.shareUri(RuntimeEnvironment.getApplication(), file("two.txt", "2")));
        String notice = share(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, both), "com.whatsapp");
        assertEquals(null, notice);
        tree.back();
        refreshUntil("WhatsApp");
        tree.click("WhatsApp");
        refreshUntil("one.txt");
        refreshUntil("two.txt");
    }
}
