package unnamed;

import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.LifeDriveStart;
import start.ShadowPdfRenderer;

/** J09 from the start: a file on the node, tapped in Files, opens in the viewer; back closes it; its Delete trashes it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class FileViewerTest extends ConnectedApp {
    @Override
    protected void prepareNode() throws Exception {
        server.putFile("/", "notes.txt", "Shopping list".getBytes(StandardCharsets.UTF_8));
        server.putFile("/", "guide.pdf", LifeDriveStart.onePagePdf("Welcome"));
    }

    @Test
    public void opensATappedFileBackClosesItAndDeleteTrashesIt() throws Exception {
        waitFor("notes.txt");
        tree.click("notes.txt");
        waitFor("Close preview");
        // The viewer's text is described by the file's name; the tile behind shows the same first lines.
        for (int i = 0; i < 300 && tree.find("Shopping list").stream().noneMatch(n -> "notes.txt".equals(n.contentDescription)); i++) {
            pause();
        }
        assertTrue(tree.dump(), tree.find("Shopping list").stream().anyMatch(n -> "notes.txt".equals(n.contentDescription)));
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

    @Test
    public void showsAPdfsPage() throws Exception {
        waitFor("guide.pdf");
        tree.click("guide.pdf");
        waitFor("Close preview");
        for (int i = 0; i < 300 && !pageShown(tree.root()); i++) {
            pause();
            tree.flush();
        }
        assertTrue("no page shown in\n" + tree.dump(), pageShown(tree.root()));
    }

    /** Whether the viewer's page list (a LazyColumn) holds a page's image. */
    private static boolean pageShown(UiNode node) {
        for (UiNode child : node.children) {
            if ("LazyColumn".equals(node.kind) && "Image".equals(child.kind) || pageShown(child)) {
                return true;
            }
        }
        return false;
    }
}
