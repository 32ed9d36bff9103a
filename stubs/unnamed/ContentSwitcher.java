package unnamed;

/**
 * Stands in for Compose's AnimatedContent host (a transition over an int target): show runs the content lambda for
 * the current target, without the transition.
 */
public final class ContentSwitcher {
    public void show(int target, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(target);
        Lambdas.content(content, Integer.valueOf(target), composer);
        composer.end(false);
    }
}
