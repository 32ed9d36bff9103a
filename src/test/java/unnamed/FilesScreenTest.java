package unnamed;

import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Files section from the start: the empty drive (J04), a folder created at the root (J06) and opened, the folder's
 * sort by name flipped by a second pick, a file's tile with its preview (an image's thumbnail from the node, a text
 * file's first lines) in grid and list view, and the trash's Select all, Deselect all and Restore of the selected.
 */
@RunWith(RobolectricTestRunner.class)
public class FilesScreenTest extends ConnectedApp {
    private void newFolder(String name) throws InterruptedException {
        tree.click("New folder");
        tree.type("Folder name", name);
        tree.click("Save");
        waitFor(name);
    }

    /** Waits until first is shown above second. */
    private void waitAbove(String first, String second) throws InterruptedException {
        String screen = tree.dump();
        for (int i = 0; i < 100 && screen.indexOf("\"" + first + "\"") > screen.indexOf("\"" + second + "\""); i++) {
            pause();
            screen = tree.dump();
        }
        assertTrue(screen, screen.indexOf("\"" + first + "\"") < screen.indexOf("\"" + second + "\""));
    }

    @Test
    public void createsAFolderAndOpensIt() throws Exception {
        waitFor("No files");
        newFolder("Docs");
        tree.click("Docs");
        waitFor("Back");
        waitFor("No files");
        tree.click("Back");
        waitFor("New folder");
        waitFor("Docs");
        // Name keeps the direction of the sort before it (Date, descending); picked again, it flips.
        newFolder("Alpha");
        tree.click("Sort and view options");
        tree.click("Name");
        waitAbove("Docs", "Alpha");
        tree.click("Sort and view options");
        waitFor("Descending");
        tree.click("Name");
        waitAbove("Alpha", "Docs");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", png);
        server.putFile("/Docs", "photo.png", png.toByteArray());
        server.putFile("/Docs", "notes.txt", "Shopping list".getBytes(StandardCharsets.UTF_8));
        tree.click("Docs");
        refreshUntil("Shopping list");
        waitForThumbnail("photo.png");
        tree.click("List view");
        waitFor("Grid view");
        waitForThumbnail("photo.png");
    }

    @Test
    public void restoresAllItemsSelectedInTheTrash() throws Exception {
        waitFor("No files");
        newFolder("Docs");
        newFolder("Old");
        for (String name : new String[] {"Docs", "Old"}) {
            tree.longClick(name);
            waitFor("Delete");
            tree.click("Delete");
            for (int i = 0; i < 100 && !tree.find(name).isEmpty(); i++) {
                pause();
            }
        }
        refreshUntil("No files");
        tree.click("Trash");
        refreshUntil("Old");
        waitFor("Docs");
        tree.click("Select all");
        waitFor("Deselect all");
        waitFor("Restore");
        tree.click("Deselect all");
        waitFor("Select all");
        assertTrue(tree.dump(), tree.find("Restore").isEmpty());
        tree.click("Select all");
        tree.click("Restore");
        refreshUntil("Trash is empty");
        tree.click("Leave trash");
        refreshUntil("Old");
        waitFor("Docs");
    }
}
