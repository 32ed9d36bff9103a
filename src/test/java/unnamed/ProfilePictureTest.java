package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * J35 from the start: the profile picture button in Files opens its sheet; a chosen picture is uploaded as the
 * profile picture and comes back from the node into the crop editor, whose Apply uploads the adjusted square, in the
 * picture's colour (a red picture, then a blue one chosen in the editor).
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePictureTest extends ConnectedApp {
    @Test
    public void aChosenPictureBecomesTheProfilePictureAndCanBeAdjusted() throws Exception {
        waitFor("Profile picture of First phone");
        tree.click("Profile picture of First phone");
        waitFor("Choose a picture");
        // A red picture from the sheet, then a blue one from the editor's Choose picture
        for (int colour : new int[] {Color.RED, Color.BLUE}) {
            File picture = new File(controller.get().getCacheDir(), colour + ".png");
            Bitmap chosen = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            chosen.eraseColor(colour);
            try (FileOutputStream out = new FileOutputStream(picture)) {
                chosen.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            tree.click(colour == Color.RED ? "Choose a picture" : "Choose picture");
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
            // The node keeps the applied square in the chosen picture's colour.
            byte[] kept = new URL(server.url() + "/ipfs/" + server.avatarCid()).openStream().readAllBytes();
            Bitmap square = BitmapFactory.decodeByteArray(kept, 0, kept.length);
            int centre = square.getPixel(square.getWidth() / 2, square.getHeight() / 2);
            assertEquals(Integer.toHexString(centre), Color.red(colour), Color.red(centre), 16);
            assertEquals(Integer.toHexString(centre), Color.blue(colour), Color.blue(centre), 16);
        }
    }
}
