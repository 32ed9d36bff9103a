/*
 * Searches a node seeded as /Docs with a Trips subfolder, a text file in each and a one-page PDF,
 * the PDF's page read through ShadowPdfRenderer. Typing into Search replaces the query: by name it
 * finds rome-plan.txt two levels down; "eggs" is in no name, so it gives No results until "Search
 * contents" is turned on. The absence checks show each new query replaces the earlier results and
 * that content matches come from the right file, text or PDF.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.LifeDriveStart;
import start.ShadowPdfRenderer;

/**
 * Search from the start (J05): the search text finds items in the open folder's subfolders by name, and with "Search
 * contents" on, text files and PDFs whose contents hold it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class FilesSearchTest extends ConnectedApp {
    @Override
    protected void prepareNode() throws Exception {
        server.putFolder("/", "Docs");
        server.putFolder("/Docs", "Trips");
        // Two folders below the root, so a name search reaches subfolders of subfolders.
        server.putFile("/Docs/Trips", "rome-plan.txt", "Colosseum at nine".getBytes(StandardCharsets.UTF_8));
        server.putFile("/Docs", "list.txt", "milk, eggs, bread".getBytes(StandardCharsets.UTF_8));
        server.putFile("/Docs", "menu.pdf", LifeDriveStart.onePagePdf("Pancakes with syrup"));
    }

    @Test
    public void findsByNameBelowTheFolderThenByContents() throws Exception {
        waitFor("Docs");
        tree.type("Search", "rome");
        waitFor("rome-plan.txt");

        tree.type("Search", "eggs");
        waitFor("No results");
        tree.toggle("Search contents");
        waitFor("list.txt");
        // Neither file holds "eggs" in its name or its contents, so only list.txt matches.
        assertTrue(tree.find("rome-plan.txt").isEmpty());
        assertTrue(tree.find("menu.pdf").isEmpty());

        tree.type("Search", "syrup");
        waitFor("menu.pdf");
        assertTrue(tree.find("list.txt").isEmpty());
    }
}
