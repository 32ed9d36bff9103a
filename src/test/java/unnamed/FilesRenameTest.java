/*
 * Renames and moves folders through the item menu on a drive that starts empty, each test making
 * its folders with newFolder and opening the menu with a long press. A successful rename shows a
 * "Renamed" dialog closed with OK; a name already used in the folder shows an error naming the
 * taken path and leaves the old name. A Move into Box is confirmed with an item count, and Box's
 * listing then shows the moved folder with no Refresh.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Rename from the start (J11): the item menu's Rename gives a folder a new name; and the listing follows a change that runs
 * as background work (a Move) without a Refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class FilesRenameTest extends ConnectedApp {
    /**
     * Waits for the new name so the long press that follows finds the folder.
     */
    private void newFolder(String name) throws InterruptedException {
        tree.click("New folder");
        tree.type("Folder name", name);
        tree.click("Save");
        waitFor(name);
    }

    @Test
    public void renamesAFolder() throws Exception {
        waitFor("No files");
        newFolder("Docs");
        tree.longClick("Docs");
        waitFor("Rename");
        tree.click("Rename");
        // The rename field is found by the text it holds, the folder's current name.
        tree.type("Docs", "Papers");
        tree.click("Save");
        waitFor("Renamed");
        tree.click("OK");
        waitFor("Papers");
        // Docs being gone shows the folder was renamed rather than copied.
        assertTrue(tree.find("Docs").isEmpty());
    }

    @Test
    public void refusesANameTakenInTheFolder() throws Exception {
        waitFor("No files");
        newFolder("Docs");
        newFolder("Notes");
        tree.longClick("Notes");
        tree.click("Rename");
        tree.type("Notes", "Docs");
        tree.click("Save");
        waitFor("name already exists: /Docs");
        tree.click("OK");
        waitFor("Notes");
        // No "Renamed" means the refusal did not also report success.
        assertTrue(tree.find("Renamed").isEmpty());
    }

    @Test
    public void showsAMovedItemWithoutARefresh() throws Exception {
        waitFor("No files");
        newFolder("Box");
        newFolder("Notes");
        tree.longClick("Notes");
        tree.click("Move");
        waitFor("Where should it go?");
        tree.click("/Box");
        waitFor("1 of 1 item moved.");
        tree.click("OK");
        tree.click("Box");
        waitFor("Notes");
    }
}
