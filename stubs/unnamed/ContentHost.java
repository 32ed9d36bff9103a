package unnamed;

import android.view.Window;

/**
 * Stands in for Compose's DialogWindowProvider: a view that knows the window it is shown in. Its getter is named
 * getDialogWindow here, as Android's View carries a hidden getWindow() of another type.
 */
public interface ContentHost {
    Window getDialogWindow();

    /**
     * The text-field decoration box as ContentLambda3 body 1 calls it on its host: the label, placeholder and
     * leading slots, then the container content. Styles, colours and padding are not drawn.
     */
    default void apply(String text, kotlin.jvm.functions.Function2 innerTextField, boolean enabled, boolean singleLine,
            androidx.compose.ui.text.style.TextOverflow visualTransformation, ContentSpec interactionSource, boolean isError, kotlin.jvm.functions.Function2 label,
            kotlin.jvm.functions.Function2 placeholder, kotlin.jvm.functions.Function2 leadingIcon, ContentSource colors,
            ContentRenderer contentPadding, ComposableBlock container, Composer composer, int changed) {
        Lambdas.compose(label, composer);
        if (text == null || text.isEmpty()) {
            Lambdas.compose(placeholder, composer);
        }
        Lambdas.compose(leadingIcon, composer);
        Lambdas.compose(innerTextField, composer);
        Lambdas.compose(container, composer);
    }
}
