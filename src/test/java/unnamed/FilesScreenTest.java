package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Files section from the start: the empty drive (J04), a folder created at the root (J06) and opened. */
@RunWith(RobolectricTestRunner.class)
public class FilesScreenTest extends ConnectedApp {
    @Test
    public void createsAFolderAndOpensIt() throws Exception {
        waitFor("No files");
        tree.click("New folder");
        tree.type("Folder name", "Docs");
        tree.click("Save");
        waitFor("Docs");
        tree.click("Docs");
        waitFor("Back");
        waitFor("No files");
        tree.click("Back");
        waitFor("New folder");
        waitFor("Docs");
    }
}
