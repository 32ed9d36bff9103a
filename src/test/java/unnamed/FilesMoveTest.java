package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Move from the start (J11): a folder made with New folder is moved into another through its menu and the folder picker. */
@RunWith(RobolectricTestRunner.class)
public class FilesMoveTest extends ConnectedApp {
    private void newFolder(String name) throws InterruptedException {
        tree.click("New folder");
        tree.type("Folder name", name);
        tree.click("Save");
        waitFor(name);
    }

    @Test
    public void movesAFolderIntoAnother() throws Exception {
        waitFor("No files");
        newFolder("Docs");
        newFolder("Notes");
        tree.longClick("Notes");
        waitFor("Move");
        tree.click("Move");
        waitFor("Where should it go?");
        tree.click("/Docs");
        for (int i = 0; i < 300 && !tree.find("Notes").isEmpty(); i++) {
            pause();
        }
        tree.click("Docs");
        waitFor("Back");
        refreshUntil("Notes");
    }
}
