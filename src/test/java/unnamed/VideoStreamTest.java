/*
 * Uses the server and controller inherited from ConnectedApp. prepareNode fills a patterned clip
 * and puts it at the root. The test then finds the clip in the files listing and opens a
 * CachedVideoDataSource on it with the account's cache file. It reads on a worker thread while the
 * test thread polls.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J09 streaming: a video on the node is read through the player's data source in 1 MiB chunks loaded from the
 * node (a read in the second chunk gets the bytes at that position); past the end is the end of the stream.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoStreamTest extends ConnectedApp {
    /**
     * One full 1 MiB chunk plus 4096 bytes, so a second chunk exists and is shorter than the
     * first.
     */
    private final byte[] clip = new byte[1048576 + 4096];

    @Override
    protected void prepareNode() throws Exception {
        for (int i = 0; i < clip.length; i++) {
            // Each byte depends on its position, so bytes taken from a wrong offset would not
            // match the expected range.
            clip[i] = (byte) (i * 31 + i / 7);
        }
        server.putFile("/", "clip.mp4", clip);
    }

    @Test
    public void readsARangeOfTheSecondChunkFromTheNode() throws Exception {
        waitFor("clip.mp4");
        AccountState state = controller.get().getViewModel();
        DriveObject item = null;
        for (DriveObject candidate : state.listing("files", false)) {
            if ("clip.mp4".equals(candidate.getDisplayName())) {
                item = candidate;
            }
        }
        assertNotNull("clip.mp4 not listed", item);
        Account account = state.currentAccount();
        CachedVideoDataSource source = new CachedVideoDataSource(controller.get(), account, item,
                state.cacheFile(account, item), loading -> { });
        try {
            byte[] buffer = new byte[100];
            AtomicReference<Object> outcome = new AtomicReference<>();
            // readAt runs off the test thread. Whatever it returns or throws is stored in outcome,
            // so an exception surfaces as a failed assertEquals below.
            Thread reader = new Thread(() -> {
                try {
                    outcome.set(source.readAt(1048576 + 10, buffer, 0, 100));
                } catch (Throwable e) {
                    outcome.set(e);
                }
            });
            reader.start();
            // Waits at most 300 pauses; if the reader is still running then, outcome can still be
            // null and the check fails.
            for (int i = 0; i < 300 && reader.isAlive(); i++) {
                pause();
            }
            assertEquals(100, outcome.get());
            // Offsets 1048586 to 1048685 all fall inside the second chunk.
            assertArrayEquals(Arrays.copyOfRange(clip, 1048576 + 10, 1048576 + 110), buffer);
            // clip.length, 1052672, is the first position past the last byte.
            assertEquals(-1, source.readAt(clip.length, buffer, 0, 100));
        } finally {
            source.close();
        }
    }
}
