package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * View translation: show switches to translated text and asks only the nodes showing their original (flag false)
 * to show the translation; hide switches back and asks only the nodes showing a translation; clear asks every node
 * that has a flag at all. Nodes without the flag are left alone.
 */
@RunWith(RobolectricTestRunner.class)
public class TranslationCallbackTest {
    private final List<String> calls = new ArrayList<>();

    private static void put(SemanticsSet set, Object key, Object value) {
        int slot = set.indexOf(key);
        set.values[slot < 0 ? ~slot : slot] = value;
    }

    private NodeEntry node(int id, Boolean showing) {
        LayoutNodeData config = new LayoutNodeData();
        if (showing != null) {
            put(config.props, SemanticsProps.SHOWING_TRANSLATION, showing);
        }
        put(config.props, SemanticsProperties.SHOW_TRANSLATION, new ActionWrapper(null, (Function1<Object, Object>) show -> {
            calls.add(id + ":show=" + show);
            return Boolean.TRUE;
        }));
        put(config.props, SemanticsProperties.CLEAR_TRANSLATION, new ActionWrapper(null, (Function0<Object>) () -> {
            calls.add(id + ":clear");
            return Boolean.TRUE;
        }));
        return new NodeEntry(new SemanticsNodeWrapper(id, new SemanticsConfigHolder(), config), new IntRect(0, 0, 1, 1));
    }

    @Test
    public void showHideAndClearReachOnlyTheNodesTheirFlagsAllow() {
        TranslationHost host = new TranslationHost(RuntimeEnvironment.getApplication(), null);
        ContentCaptureTranslator translator = host.getContentCaptureManager$ui();
        // Enough nodes to fill more than one group of slots.
        for (int id = 1; id <= 12; id++) {
            translator.currentNodes.put(id, node(id, id % 3 == 0 ? null : id % 3 == 1));
        }
        assertTrue(TranslationCallback.INSTANCE.onShowTranslation(host));
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(TranslationMode.SHOW_TRANSLATED, translator.mode);
        assertEquals(List.of("2:show=true", "5:show=true", "8:show=true", "11:show=true"), calls);

        calls.clear();
        assertTrue(TranslationCallback.INSTANCE.onHideTranslation(host));
        assertEquals(TranslationMode.SHOW_ORIGINAL, translator.mode);
        assertEquals(List.of("1:show=false", "4:show=false", "7:show=false", "10:show=false"), calls);

        calls.clear();
        translator.mode = TranslationMode.SHOW_TRANSLATED;
        assertTrue(TranslationCallback.INSTANCE.onClearTranslation(host));
        assertEquals(TranslationMode.SHOW_ORIGINAL, translator.mode);
        assertEquals(List.of("1:clear", "2:clear", "4:clear", "5:clear", "7:clear", "8:clear", "10:clear", "11:clear"), calls);
    }
}
