package unnamed;

import static org.junit.Assert.assertEquals;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An app label (LabelledComposable) composed through the Compose stand-in and clicked through UiTree. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLabelClickTest {
    @Test
    public void theDeleteLabelReadsMoveToTrashAndItsButtonTakesTheClick() {
        Composition composition = new Composition(RuntimeEnvironment.getApplication());
        int[] clicks = {0};
        Function0<Unit> onClick = () -> {
            clicks[0]++;
            return Unit.INSTANCE;
        };
        composition.setContent((Function2<Object, Object, Object>) (composer, changed) -> {
            Buttons.textButton(onClick, null, true,
                    new ComposableBlock(1, true, new LabelledComposable("Delete", (byte) 6)), composer, 0, 0);
            return Unit.INSTANCE;
        });
        UiTree tree = new UiTree(composition, null);
        assertEquals(0, tree.find("Delete").size());
        tree.click("Move to Trash");
        tree.click("Move to Trash");
        assertEquals(2, clicks[0]);
        composition.dispose();
    }
}
