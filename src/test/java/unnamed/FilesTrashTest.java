package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Trash from the start (J13): a folder made with New folder is deleted through its menu, restored from the Files Trash, then deleted permanently (after its confirmation); another is deleted and the trash emptied. */
@RunWith(RobolectricTestRunner.class)
public class FilesTrashTest extends ConnectedApp {
    @Test
    public void deletesRestoresAndPurgesAFolder() throws Exception {
        waitFor("No files");
        tree.click("New folder");
        tree.type("Folder name", "Docs");
        tree.click("Save");
        waitFor("Docs");
        tree.longClick("Docs");
        waitFor("Delete");
        tree.click("Delete");
        refreshUntil("No files");
        tree.click("Trash");
        refreshUntil("Docs");
        tree.longClick("Docs");
        waitFor("Restore");
        tree.click("Restore");
        refreshUntil("Trash is empty");
        tree.click("Leave trash");
        refreshUntil("Docs");
        tree.longClick("Docs");
        waitFor("Delete");
        tree.click("Delete");
        refreshUntil("No files");
        tree.click("Trash");
        refreshUntil("Docs");
        tree.longClick("Docs");
        waitFor("Delete permanently");
        tree.click("Delete permanently");
        // Delete permanently asks first; the list then follows the change without Refresh.
        waitFor("Cancel");
        tree.click("Delete permanently");
        waitFor("Trash is empty");
        tree.click("Leave trash");
        tree.click("New folder");
        tree.type("Folder name", "Old");
        tree.click("Save");
        waitFor("Old");
        tree.longClick("Old");
        waitFor("Delete");
        tree.click("Delete");
        refreshUntil("No files");
        tree.click("Trash");
        refreshUntil("Old");
        tree.click("Empty Trash");
        refreshUntil("Trash is empty");
    }
}
