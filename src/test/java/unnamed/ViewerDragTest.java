/*
 * Drives both constructors of ViewerDragAction with bare SnapshotState, SortOrderMap and
 * ProgressSource objects. The seven-argument form answers through invoke() whether a drag may
 * begin, and sets active when the answer is yes. The five-argument form takes a vertical drag
 * distance and writes the offset, the page scale, the backdrop progress and the controls flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The viewer's drag-to-close rules: when a drag may move the page, and how far the page moves, shrinks and fades. */
public class ViewerDragTest {
    /**
     * The entry is put under 0, the index that page holds.
     */
    private final SortOrderMap zoom = new SortOrderMap();
    private final SnapshotState active = new SnapshotState(false);
    private final SnapshotState pendingDelete = new SnapshotState(null);
    private final SnapshotState selected = new SnapshotState(null);
    private final SnapshotState page = new SnapshotState(0);

    private boolean mayStart(boolean disabled) {
        return (Boolean) new ViewerDragAction(disabled, null, zoom, active, pendingDelete, selected, page).invoke();
    }

    @Test
    public void aDragStartsOnlyOnAnUnzoomedPageWithNothingOpen() {
        ScrollEntry entry = new ScrollEntry();
        zoom.put(0, entry);
        entry.progress.setValue(0.5F);
        assertFalse(mayStart(false));
        // A progress of 0.5 refuses a start, while 0.0005 allows one, as the assertTrue below
        // shows. Passing disabled still refuses and leaves active false.
        entry.progress.setValue(0.0005F);
        assertFalse(mayStart(true));
        assertFalse((Boolean) active.getValue());
        assertTrue(mayStart(false));
        assertTrue((Boolean) active.getValue());
        // Once selected is non-null, with active already true from the start above, no drag may
        // begin.
        selected.setValue(new Object());
        assertFalse(mayStart(false));
    }

    @Test
    public void theDraggedPageMovesShrinksAndFadesUnlessClosing() {
        SnapshotState closing = new SnapshotState(false);
        SnapshotState controls = new SnapshotState(true);
        ProgressSource scale = new ProgressSource(1F);
        ProgressSource backdrop = new ProgressSource(1F);
        SnapshotState offset = new SnapshotState(new SessionKey(0L));
        ViewerDragAction drag = new ViewerDragAction(closing, controls, scale, backdrop, offset);
        // Worked case: an upward drag of 500 gives offset y -500, scale 0.75, backdrop 0.5 and
        // hidden controls.
        drag.invoke(-500F);
        assertEquals(-500F, SessionKey.y(((SessionKey) offset.getValue()).packed), 0F);
        assertEquals(0.75F, scale.currentProgress(), 1e-6F);
        assertEquals(0.5F, backdrop.currentProgress(), 1e-6F);
        assertFalse((Boolean) controls.getValue());
        // Far down: the page shrinks no smaller than 0.7 and the backdrop is gone.
        drag.invoke(3000F);
        assertEquals(0.7F, scale.currentProgress(), 1e-6F);
        assertEquals(0F, backdrop.currentProgress(), 0F);
        closing.setValue(true);
        drag.invoke(10F);
        // The offset still reads 3000 after a drag of 10 while closing, so a drag during closing
        // leaves the offset as it was.
        assertEquals(3000F, SessionKey.y(((SessionKey) offset.getValue()).packed), 0F);
    }
}
