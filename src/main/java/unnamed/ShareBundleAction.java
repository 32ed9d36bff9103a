package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * The files screen's back arrow, one step at a time: it clears the search text first, then leaves
 * the trash, then goes up one folder until the screen's root path; at the root it hands back to
 * onNavigate, if any.
 */
public final class ShareBundleAction implements Function0 {
    /** Whether the screen is a search screen; it is part of the remembered action's key. */
    public final boolean searching;
    public final String rootPath;
    public final Function0 onNavigate;
    public final MutableStateHolder queryState;
    public final MutableStateHolder inTrash;
    public final MutableStateHolder currentPath;

    public ShareBundleAction(boolean searching, String rootPath, Function0 onNavigate, MutableStateHolder queryState,
            MutableStateHolder inTrash, MutableStateHolder currentPath) {
        this.searching = searching;
        this.rootPath = rootPath;
        this.onNavigate = onNavigate;
        this.queryState = queryState;
        this.inTrash = inTrash;
        this.currentPath = currentPath;
    }

    @Override
    public final Object invoke() {
        String path = (String) currentPath.getValue();
        if (((String) queryState.getValue()).length() > 0) {
            queryState.setValue("");
        } else if ((Boolean) inTrash.getValue()) {
            inTrash.setValue(Boolean.FALSE);
        } else if (!Equality.areEqual(path, rootPath)) {
            // "/docs/photos" goes to "/docs", and "/docs" to "/".
            String parent = StringsKt.substringBeforeLast(path, '/', "");
            currentPath.setValue(parent.isEmpty() ? "/" : parent);
        } else if (onNavigate != null) {
            onNavigate.invoke();
        }
        return Unit.INSTANCE;
    }
}
