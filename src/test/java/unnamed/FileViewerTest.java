package unnamed;

import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J09 from the start: a file on the node, tapped in Files, opens in the viewer; back closes it; its Delete trashes it. */
@RunWith(RobolectricTestRunner.class)
public class FileViewerTest extends ConnectedApp {
    @Override
    protected void prepareNode() throws Exception {
        server.putFile("/", "notes.txt", "Shopping list".getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void opensATappedFileBackClosesItAndDeleteTrashesIt() throws Exception {
        waitFor("notes.txt");
        tree.click("notes.txt");
        waitFor("Close preview");
        waitFor("Shopping list");
        tree.back();
        pause();
        assertTrue("viewer still open in\n" + tree.dump(), tree.find("Close preview").isEmpty());
        waitFor("notes.txt");
        tree.click("notes.txt");
        waitFor("Delete");
        tree.click("Delete");
        for (int i = 0; i < 300 && !tree.find("notes.txt").isEmpty(); i++) {
            pause();
        }
        assertTrue("notes.txt still shown in\n" + tree.dump(), tree.find("notes.txt").isEmpty());
    }
}
