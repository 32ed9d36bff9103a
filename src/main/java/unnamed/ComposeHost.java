/*
 * Installs composable content either into an activity or into a ComposeHostView. The view path
 * starts a process-wide snapshot apply loop on first use, then finds or adds a TranslationHost
 * child view. It reuses the HostComposition cached in that host's tag, so calling setContent again
 * on the same view replaces the content instead of building a new composition.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public abstract class ComposeHost {
    /**
     * Wrap-content on both axes (-2 is ViewGroup.LayoutParams.WRAP_CONTENT); used when a new host
     * view is added.
     */
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

    /**
     * Sets an activity's content: the composition is kept by the activity (back presses reach its BackHandlers) and
     * composes the block at once; UiTree.of(activity) reads and drives its tree.
     */
    public static final Composition setContent(ComposeActivity activity, ComposableBlock content) {
        Composition composition = activity.composition;
        // The composition is created once per activity and stored on it, so later calls only swap
        // the content.
        if (composition == null) {
            composition = new Composition(activity);
            activity.composition = composition;
        }
        composition.setContent(content);
        return composition;
    }

    public static final HostComposition setContent(ComposeHostView composeView, ComposeViewContext viewContext, ComposableBlock composableBlock) {
        // compareAndSet lets only the first caller run the block below, so one apply loop and one
        // apply observer are registered per process.
        boolean compareAndSet = SnapshotManagerState.started.compareAndSet(false, true);
        TranslationHost translationHost = null;
        if (compareAndSet) {
            // The capacity-one channel, which suspends when full, is handed to both the apply loop
            // launched on the main dispatcher and the apply listener, linking the two.
            Channel channel = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
            Coroutines.launch(Checks2.createScope(Dispatchers.getMain()), null, null, new SnapshotApplyLoop(channel, null), 3);
            SnapshotApplyListener applyListener = new SnapshotApplyListener(channel, (byte) 1);
            // Reads and replaces the observer list under SnapshotRegistry.lock rather than
            // changing the list in place.
            synchronized (SnapshotRegistry.lock) {
                SnapshotRegistry.applyObservers = CollectionsKt.plus(SnapshotRegistry.applyObservers, applyListener);
            }
            SnapshotRegistry.advance();
        }
        // An existing first child is reused only when it is a TranslationHost, and it is given the
        // new view context.
        if (composeView.getChildCount() > 0) {
            View childView = composeView.getChildAt(0);
            translationHost = childView instanceof TranslationHost ? (TranslationHost) childView : null;
            if (translationHost != null) {
                translationHost.setComposeViewContext(viewContext);
            }
        } else {
            composeView.removeAllViews();
        }
        if (translationHost == null) {
            translationHost = new TranslationHost(composeView.getContext(), viewContext);
            composeView.addView(translationHost.getView(), wrapContentParams);
        }
        translationHost.setComposeViewContext(viewContext);
        // When the ComposeHostView already has a context, the usage count is raised and the host
        // records that it did so during init.
        if (composeView.getComposeViewContext$ui() != null) {
            viewContext.incrementUsage();
            translationHost.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        // The host's tag caches its HostComposition. On a first call none exists, so one is built
        // on the host's root node and the view context's recomposer and stored under the same tag
        // key.
        Object tag = translationHost.getTag(2131230944);
        HostComposition composition = tag instanceof HostComposition ? (HostComposition) tag : null;
        if (composition == null) {
            SemanticsConfigHolder root = translationHost.getRoot();
            NodeApplier applier = new NodeApplier(root);
            HostCompositionCore core = new HostCompositionCore(viewContext.getRecomposer(), applier);
            composition = new HostComposition(translationHost, core);
            translationHost.setTag(2131230944, composition);
        }
        composition.setContent(composableBlock);
        // A new frame-end scheduler bound to the recomposer is set on every call, after the
        // content.
        translationHost.setFrameEndScheduler$ui(new FrameEndScheduler(viewContext.getRecomposer()));
        return composition;
    }
}
