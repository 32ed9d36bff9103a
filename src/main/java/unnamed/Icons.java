/*
 * Holds composable blocks built once, when the class loads. Three are icons with a description:
 * resume, pause and cancel. Two are text labels: Accept and Discard. Two private builders make
 * them, and each wraps its drawing in the same composer test on changed. The class also has a view
 * parent lookup.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Fixed button contents: the resume, pause and cancel icons of a download row, the Accept and
 * Discard labels of a received file; and the parent lookup of the list host.
 */
public final class Icons {
    private Icons() {
    }

    /**
     * Each block gets its own fixed key, and every block is made with false as its second
     * argument.
     */
    public static final ComposableBlock resumeIcon = icon(-1826140161, Outlined.PlayArrow, "Resume");
    public static final ComposableBlock pauseIcon = icon(-1447019328, Outlined.Pause, "Pause");
    public static final ComposableBlock cancelIcon = icon(1212262943, Outlined.Close, "Cancel");
    public static final ComposableBlock acceptLabel = label(-1976447210, "Accept");
    public static final ComposableBlock discardLabel = label(1552312503, "Discard");

    /** The view's parent (null at the root). */
    public static ViewParent parentOf(View view) {
        return view.getParent();
    }

    /**
     * The description is looked up from its English text on each drawing run, not once when the
     * block is built. With changed = 2, the second argument of shouldExecute is false, and when
     * the composer declines, the group is skipped without drawing.
     */
    private static ComposableBlock icon(int key, IconPainter icon, String description) {
        return new ComposableBlock(key, false, (Function2<Object, Object, Unit>) (composerObject, changedObject) -> {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                IconImage.show(icon, StringResources.getString(description, new Object[0]), null, 0L, composer, 0, 4);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Uses the same skip test as icon(). The text is looked up on each run and passed to
     * TextLabel.Text with every other style argument zero, null or false, plus the mask 262142.
     */
    private static ComposableBlock label(int key, String text) {
        return new ComposableBlock(key, false, (Function2<Object, Object, Unit>) (composerObject, changedObject) -> {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                TextLabel.Text(StringResources.getString(text, new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        });
    }
}
