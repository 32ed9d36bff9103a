package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * J35 from the start: the profile picture button in Files opens its sheet; a chosen picture is uploaded as the
 * profile picture and comes back from the node into the crop editor, whose Apply uploads the adjusted square.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePictureTest extends ConnectedApp {
    @Test
    public void aChosenPictureBecomesTheProfilePictureAndCanBeAdjusted() throws Exception {
        File picture = new File(controller.get().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        waitFor("Profile picture of First phone");
        tree.click("Profile picture of First phone");
        waitFor("Choose a picture");
        tree.click("Choose a picture");
        ShadowActivity activity = Shadows.shadowOf(controller.get());
        ShadowActivity.IntentForResult picker = activity.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        activity.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor("Profile picture updated.");
        assertFalse(server.avatarCid().isEmpty());

        // The picture read back from the node opens the crop editor.
        waitFor("Adjust profile picture");
        // Apply takes a tap once the upload before it has settled.
        for (int i = 0; ; i++) {
            try {
                tree.click("Apply");
                break;
            } catch (IllegalArgumentException stillUploading) {
                if (i >= 300) throw stillUploading;
                pause();
            }
        }
        for (int i = 0; i < 200 && !tree.find("Profile picture updated.").isEmpty(); i++) {
            pause();
        }
        assertTrue(tree.dump(), tree.find("Profile picture updated.").isEmpty());
        assertTrue(tree.dump(), tree.find("Could not save changes.").isEmpty());
        assertFalse(server.avatarCid().isEmpty());
    }
}
