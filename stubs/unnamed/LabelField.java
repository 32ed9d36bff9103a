package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for a Material3 labelled, always-selected item (label, content and click): a clickable node holding the label and the content. */
public final class LabelField {
    public static final LabelField instance = new LabelField();

    private LabelField() {
    }

    public void show(String label, Boolean selected, LabelScope scope, ComposeBlock content, Function0 onClick, Composer composer, Integer changed) {
        UiNode node = composer.emitNode("Button");
        node.text = label;
        node.onClick = onClick;
        if (content != null) {
            Lambdas.content(content, scope, composer);
        }
        composer.end(true);
    }
}
