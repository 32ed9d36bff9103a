/*
 * Composes a keyed set of screen contents inside one Box. A remembered transition state gains an
 * entry the first time a screen key becomes the target, and every stored entry is replayed in its
 * own movable group. renderItemState reads the current key from a ScreenStack, runs an effect
 * keyed on that key and the theme value, then delegates to renderItems. The View helpers walk the
 * parent chain, measuring how deep a tag value runs and looking for a weakly referenced holder
 * tag. findTaggedView combines both to choose an ancestor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class ItemListHost {
    /**
     * Each parameter's flag bits are filled in by comparing it with the previous composition when
     * the caller left them unset. The body is skipped when the flags show no change.
     */
    public static final void renderItems(ScreenKey user, Modifier modifier, Composer $composer, int $changed) {
        ComposableBlock targetedContent = SharedContents.targetContent;
        $composer.startRestartGroup(-977568115);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(user) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) $dirty |= $composer.changed(modifier) ? 32 : 16;
        if (($changed & 384) == 0) $dirty |= $composer.changedInstance(targetedContent) ? 256 : 128;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            String label = AndroidStrings.get(2131558507, $composer);
            // The transition state is created once for this call site. It holds the current
            // target, the item list and, later, the recompose scope.
            Object remembered = $composer.rememberedValue();
            if (remembered == ShortcutDefaults.defaultDetector) {
                ContentTransitions created = new ContentTransitions();
                created.target = new Object();
                created.items = new ArrayList<>();
                remembered = created;
                $composer.updateRememberedValue(remembered);
            }
            ContentTransitions transitionState = (ContentTransitions) remembered;
            Object currentTarget = transitionState.target;
            ArrayList list = transitionState.items;
            // Only a change of target rebuilds the items: existing keys keep their order, the new
            // key is appended if absent, nulls are dropped, and every key gets a fresh content
            // lambda. Example: items [A] with user B give [A, B], and switching back to A gives
            // [A, B] again.
            if (!Equality.areEqual(user, currentTarget)) {
                $composer.startReplaceGroup(1154891761);
                transitionState.target = user;
                ArrayList<ScreenKey> arrayList = new ArrayList<>(list.size());
                for (Object obj : list) {
                    arrayList.add((ScreenKey) ((TransitionItem) obj).key);
                }
                ArrayList states = new ArrayList<>(arrayList);
                if (!states.contains(user)) {
                    states.add(user);
                }
                list.clear();
                ArrayList<ScreenKey> filtered = new ArrayList<ScreenKey>(states.size());
                Iterator iterator = states.iterator();
                while (iterator.hasNext()) {
                    ScreenKey it = (ScreenKey) iterator.next();
                    if (it != null) {
                        filtered.add(it);
                    }
                }

                Iterator uid = filtered.iterator();
                while (uid.hasNext()) {
                    ScreenKey state = (ScreenKey) uid.next();
                    list.add(new TransitionItem(state, ComposeLambdas.composableLambda(-1952400805, new SpatialFadeContent(state, user, transitionState, label), $composer)));
                }
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1443908949);
                $composer.end(false);
            }
            BoxMeasure measurePolicy = BoxLayout.measurePolicy(Arrangement.topStart, false);
            int i0 = CompositionKeys.currentKeyHash($composer);
            Measurer p = $composer.currentCompositionLocalMap();
            Modifier then2 = Modifiers.materialize($composer, modifier);
            ConfigKeys.defaultKeys.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) $composer.createNode(SemanticsConfigHolder.nodeConstructor);
            else $composer.useNode();
            ComposeUpdater.set(NodeSetters.SetMeasurePolicy, $composer, measurePolicy);
            ComposeUpdater.set(NodeSetters.SetCompositionLocalMap, $composer, p);
            // The key hash is written only when inserting or when it differs from the remembered
            // value.
            if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), i0)) {
                ComposeNodeHelpers.updateKeyHash(i0, $composer, i0, NodeSetters.SetCompositeKeyHash);
            }
            ComposeUpdater.set(NodeSetters.SetModifier, $composer, then2);
            ScopeUpdateScope end2 = $composer.currentRecomposeScope();
            if (end2 == null) {
                Checks.fail("no recompose scope found");
                return;
            }
            // The current recompose scope gets bit 1 set in its flags and is stored in the
            // transition state.
            end2.flags = end2.flags | 1;
            transitionState.scope = end2;
            $composer.startReplaceGroup(-1888182177);
            int size = list.size();
            for (int j3 = 0; j3 < size; j3++) {
                TransitionItem item = (TransitionItem) list.get(j3);
                ScreenKey targetState = (ScreenKey) item.key;
                ComposableBlock content = item.content;
                // Each item is a movable group keyed by its screen key, so its composition state
                // follows the key if the list order changes.
                $composer.startMovableGroup(1325010085, targetState);
                content.invoke(ComposeLambdas.composableLambda(-1893791890, new ComposableContentLambda(targetState, (byte) 0), $composer), $composer, 6);
                $composer.end(false);
            }
            $composer.end(false);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // The restart block captures the original arguments so the runtime can call renderItems
        // again for this scope.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemsRestart(user, modifier, $changed);
        }
    }

    public static final void renderItemState(ScreenStack state, Modifier modifier, ComposableBlock disableLoader, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1077081618);
        // ORing in 0x1b0 sets the flag bits of the second and third parameters, so they are never
        // compared. Only the caller's bits for state and bit 1 decide whether the body runs.
        int $dirty = $changed | 0x1b0;
        Modifier usedModifier;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            // disableLoader is replaced by the shared target content whenever the body runs, and
            // that replaced value is what the restart block receives.
            disableLoader = SharedContents.targetContent;
            ScreenKey state2 = (ScreenKey) state.current.getValue();
            LocalValue targetColors = (LocalValue) $composer.consume(LocalsTheme.current);
            boolean z = $composer.changed(state2) | $composer.changedInstance(targetColors);
            Object remembered = $composer.rememberedValue();
            // The effect is rebuilt when either the current screen key or the consumed theme value
            // changes.
            if (z || remembered == ShortcutDefaults.defaultDetector) {
                remembered = new EffectLambda(state2, targetColors, null, (byte) 21);
                $composer.updateRememberedValue(remembered);
            }
            RememberHelpers.rememberNode((Function2) remembered, $composer, state2);
            ScreenKey current = (ScreenKey) state.current.getValue();
            ModifierCompanion companion = ModifierCompanion.instance;
            // 432 marks renderItems' modifier and content flags as already set, so only the screen
            // key is compared there.
            renderItems(current, companion, $composer, 432);
            usedModifier = companion;
        } else {
            $composer.skipToGroupEnd();
            // When skipping, the caller's modifier is handed to the restart block unchanged.
            usedModifier = modifier;
        }
        ComposableBlock callbackHolder = disableLoader;
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(state, usedModifier, callbackHolder, $changed, (byte) 23);
        }
    }

    /**
     * Returns the depth (0 for view itself) of the highest ancestor still carrying the first tag
     * value met. The walk stops once a different non-null value appears, and untagged views are
     * passed over. Example: depth 0 tagged X, depth 2 tagged X, depth 4 tagged Y gives 2. With no
     * tag anywhere it returns Integer.MAX_VALUE.
     */
    public static final int findTaggedAncestorIndex(View view, int key) {
        View ancestor = view;
        int j = Integer.MAX_VALUE;
        Object tagValue = null;
        for (int i = 0; ancestor != null; i++) {
            Object tag = ancestor.getTag(key);
            if (tag != null) {
                if (tagValue == null) {
                    tagValue = tag;
                } else if (!tag.equals(tagValue)) {
                    return j;
                }
                j = i;
            }
            ViewParent parent = Icons.parentOf(ancestor);

            ancestor = parent instanceof View ? (View) parent : null;


        }
        return j;
    }

    /**
     * Climbs from source and returns the first ancestor that has a holder tag, or stops at the
     * depth given by the two tag searches.
     */
    public static final View findTaggedView(View source) {
        View result;

        // A detached view is returned as is, without any walk.
        if (!source.isAttachedToWindow()) {
            return source;
        }
        // When neither tag is found, minIndex is Integer.MAX_VALUE and the depth check below never
        // fires.
        int minIndex = Math.min(findTaggedAncestorIndex(source, 2131230935), findTaggedAncestorIndex(source, 2131230938));

        View earliestAncestor = source;
        result = earliestAncestor;
        // trails result by one step; returned when the walk runs past the top
        View fallback = result;
        for (int i = 0; earliestAncestor != null; i++) {
            if (i == minIndex) {
                // At that depth the ancestor is returned if its parent is a ViewGroup; otherwise
                // the view one level below it is returned.
                return earliestAncestor.getParent() instanceof ViewGroup ? earliestAncestor : result;
            }

            // A holder tag found before minIndex ends the search at that view.
            if (getTaggedHolder(earliestAncestor) != null) {
                return earliestAncestor;
            }
            fallback = result;
            result = earliestAncestor;
            ViewParent parent = Icons.parentOf(earliestAncestor);

            earliestAncestor = parent instanceof View ? (View) parent : null;
        }
        // With the chain source, v1, v2 and no match, the loop ends with result v2 and fallback
        // v1, so v1 is returned.
        return fallback;
    }

    /**
     * Only a WeakReference tag counts. Any other tag type, no tag, or a cleared reference yields
     * null.
     */
    public static final TaggedContext getTaggedHolder(View view) {
        Object tag = view.getTag(2131230786);
        Reference service = tag instanceof WeakReference ? (WeakReference) tag : null;
        if (service != null) {
            return (TaggedContext) service.get();
        }
        return null;
    }
}
