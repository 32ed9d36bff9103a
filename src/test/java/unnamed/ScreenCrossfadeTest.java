package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

/** The screen crossfade's rule when an item's fade ends: a screen that is no longer the target leaves, the target stays. */
public class ScreenCrossfadeTest {
    private static ScreenKey key(String label) {
        return new ScreenKey(new AnnotatedText(label));
    }

    @Test
    public void aFadedOutScreenLeavesAndTheTargetStays() {
        ScreenKey files = key("Files");
        ScreenKey trash = key("Trash");
        ContentTransitions state = new ContentTransitions();
        state.target = trash;
        state.items = new ArrayList<>(Arrays.asList(new TransitionItem(files, null), new TransitionItem(trash, null)));

        // The target's own fade-in ending changes nothing.
        new ActionRunnable(trash, state, (byte) 23).invoke();
        assertEquals(2, state.items.size());

        // The old screen's fade-out ending removes it (keys compare by label).
        new ActionRunnable(key("Files"), state, (byte) 23).invoke();
        assertEquals(1, state.items.size());
        assertEquals(trash, ((TransitionItem) state.items.get(0)).key);
    }
}
