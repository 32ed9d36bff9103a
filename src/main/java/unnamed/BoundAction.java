package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * SelectionContainer's bound callbacks. Kind 13 copies the text it gets (an AnnotatedText) to the
 * clipboard as a clip entry; kind 14 takes a new selection into the controller and passes it on.
 */
public final class BoundAction implements Function1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public BoundAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 13: {
                // first is the coroutine scope the copy was launched in (UNDISPATCHED, so it runs at
                // once); setting the clip does not suspend here.
                ClipboardAccess clipboard = (ClipboardAccess) this.second;
                if (clipboard != null) {
                    clipboard.setClip(TextComposables.toClipEntry((AnnotatedText) value));
                }
                return Unit.INSTANCE;
            }
            default: {
                SelectionController controller = (SelectionController) this.first;
                Function1 onChange = (Function1) this.second;
                controller.updateSelection(value);
                onChange.invoke(value);
                return Unit.INSTANCE;
            }
        }
    }
}
