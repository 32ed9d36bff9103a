/*
 * Composable helpers. They use the Compose compiler's change-flag protocol: each parameter owns a
 * 2- or 3-bit slot in the changed int, and the dirty value recorded from it decides whether a
 * group may be skipped. showDialogHost remembers a DialogHostImpl, builds its composition once,
 * and keeps it in sync through remembered callbacks. renderLayoutNode emits a layout node, sets
 * its properties, and then composes its children. rememberDecayAnimation rebuilds a DecayAnimation
 * only when one of its inputs changes.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.view.View;

import java.util.Map;
import java.util.UUID;

public abstract class ComposeHelpers {
   public static final void showDialogHost(Function0 onDismissRequest, Properties dialogState, ComposableBlock content, Composer composer, int changed) {
      composer.startRestartGroup(826668973);
      // Bit flags recording which parameters changed since the last composition.
      int dirty;
      // If the caller's slot for onDismissRequest is empty (bits 0x6 clear), the composer is asked
      // directly: 4 means changed, 2 means unchanged. The same pattern follows for dialogState
      // (32/16) and content (256/128).
      if ((changed & 6) == 0) {
         dirty = (composer.changed(onDismissRequest) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(dialogState) ? 32 : 16;
      }
      int allDirty = (changed & 0x180) == 0 ? dirty | (composer.changed(content) ? 256 : 128) : dirty;
      // Skipping is allowed only when every slot reports unchanged. All-unchanged gives 2|16|128 =
      // 146, so (dirty & 0x93) == 146 and the body may be skipped.
      if (composer.shouldExecute(allDirty & 1, (allDirty & 0x93) != 146)) {
         View view = (View) composer.consume(ViewKey.VIEW);
         CoroutineContext coroutineContext = (CoroutineContext) composer.consume(LocalsTheme.DENSITY);
         LayoutDirection layoutDirection = (LayoutDirection) composer.consume(LocalsTheme.DIRECTION);
         CompositionContext parentCompositionContext = ContextHelpers.currentContext(composer);
         MutableStateHolder currentContent = StateHelpers.rememberStateHolder(content, composer);
         Object[] inputs = new Object[0];
         Object keyFactory = composer.rememberedValue();
         EmptySentinel empty = ShortcutDefaults.defaultDetector;
         if (keyFactory == empty) {
            keyFactory = new IdFactory((byte) 8);
            composer.updateRememberedValue(keyFactory);
         }
         // The UUID comes from rememberKey using a factory that is remembered once, so the same
         // factory instance is supplied on every recomposition.
         UUID key = (UUID) FlowBuilder.rememberKey(inputs, (Function0) keyFactory, composer, 48);
         byte stateKey = dialogState.key;
         boolean environmentChanged = composer.changedInstance(view) | composer.changedInstance(coroutineContext);
         boolean inputsChanged = composer.changedInt(stateKey) | environmentChanged | composer.changedInstance(null);
         Object remembered = composer.rememberedValue();
         // The host is rebuilt when the state key, the view or the coroutine context changes, or
         // on first composition. Changes to the dismiss callback and the layout direction do not
         // rebuild it; the DispatchTask below handles those.
         if (inputsChanged || remembered == empty) {
            DialogHostImpl created = new DialogHostImpl(onDismissRequest, dialogState, view, layoutDirection, coroutineContext, key);
            ComposableLambda2 contentLambda = new ComposableLambda2(currentContent, (byte) 0);
            ComposableBlock wrapper = new ComposableBlock(-1338939603, true, contentLambda);
            DialogWrapper layout = created.layout;
            // The parent context and the content must be set before createComposition, so the
            // dialog's composition starts under this composition's locals with the current
            // content.
            layout.setParentCompositionContext(parentCompositionContext);
            layout.contentState.setValue(wrapper);
            layout.shouldCreateComposition = true;
            layout.createComposition();
            composer.updateRememberedValue(created);
            remembered = created;
         }
         DialogHostImpl dialog = (DialogHostImpl) remembered;
         boolean dialogChanged = composer.changed(dialog);
         Object callback = composer.rememberedValue();
         if (dialogChanged || callback == empty) {
            callback = new DialogEffect(dialog, (byte) 0);
            composer.updateRememberedValue(callback);
         }
         RememberHelpers.rememberValue(dialog, (Function1) callback, composer);
         // The update task is rebuilt when the dialog instance, the dismiss callback (slot value
         // 4), the dialogState (slot value 32) or the layout direction changes.
         boolean needsUpdate = composer.changed(dialog) | (allDirty & 0xe) == 4 | (allDirty & 0x70) == 32 | composer.changedInt(layoutDirection.ordinal());
         Object task = composer.rememberedValue();
         if (needsUpdate || task == empty) {
            DispatchTask dispatchTask = new DispatchTask(dialog, onDismissRequest, dialogState, layoutDirection, (byte) 0);
            composer.updateRememberedValue(dispatchTask);
            task = dispatchTask;
         }
         RememberHelpers.initSession((Function0) task, composer);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block stores the original changed flags, not the computed dirty ones, so a
         // restart recomputes them.
         scope.block = new ComposableLambdaImpl(onDismissRequest, dialogState, content, changed, (byte) 0);
      }
   }

   public static final void renderLayoutNode(Modifier modifier, Function2 content, Composer composer, int changed) {
      composer.startRestartGroup(1090521195);
      // Only two slots exist here: modifier (4/2) and content (32/16). The condition below allows
      // skipping when both are unchanged: 2|16 = 18 against mask 0x13.
      int dirty = (composer.changedInstance(modifier) ? 4 : 2) | changed | (composer.changed(content) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Object factory = composer.rememberedValue();
         if (factory == ShortcutDefaults.defaultDetector) {
            // NodeFactories.FACTORY is remembered once and then reused as the node's measure
            // policy.
            factory = NodeFactories.FACTORY;
            composer.updateRememberedValue(factory);
         }
         NodeFactory initializer = (NodeFactory) factory;
         int hash = Long.hashCode(composer.compoundKeyHash);
         Measurer applier = composer.getApplier();
         Modifier materialized = Modifiers.materialize(composer, modifier);
         // After the shifts and masks, only content's own changed bits remain, moved into slot 0.
         // For example, content changed gives dirty bit 32, 32 >> 3 = 4, and content receives 4.
         int contentFlags = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
         composer.startNode();
         // A node is created only while the composer is inserting. On recomposition the existing
         // node is reused instead.
         if (composer.inserting) {
            composer.createNode(SemanticsConfigHolder.CONSTRUCTOR);
         } else {
            composer.useNode();
         }
         // All node properties are applied before content runs, and endNode closes the node after
         // its children.
         ComposeUpdater.set(NodeSetters.SetMeasurePolicy, composer, initializer);
         ComposeUpdater.set(NodeSetters.SetCompositionLocalMap, composer, applier);
         Integer hashValue = hash;
         ComposeUpdater.set(NodeSetters.SetCompositeKeyHash, composer, hashValue);
         ComposeUpdater.reset(composer);
         ComposeUpdater.set(NodeSetters.SetModifier, composer, materialized);
         content.invoke(composer, contentFlags >> 6 & 0xe);
         composer.endNode(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ListHandler((byte) 1, changed, modifier, content);
      }
   }

   public static DecayAnimation rememberDecayAnimation(PageSource pagingSource, DecayOptions options, Composer composer, int changed, int defaults) {
      // Bit 2 of defaults marks options as omitted, in which case a fresh DecayOptions is used.
      if ((defaults & 2) != 0) {
         options = new DecayOptions();
      }

      DecayState state = DecayHelpers.rememberState(composer);
      Map metadata = EmptyMaps.EMPTY;
      Executor2 retryPolicy = SpringSpecs.spring(0.0F, 400.0F, 1.0F, 1);
      CoroutineContext coroutineContext = (CoroutineContext) composer.consume(LocalsTheme.DENSITY);
      LayoutDirection layoutDirection = (LayoutDirection) composer.consume(LocalsTheme.DIRECTION);
      // For pagingSource and options, the instance is compared when the caller's slot is neither
      // static nor known-changed. A slot value of exactly 4 (or 32) alone forces a rebuild. Any
      // change among these inputs, the state, the retry spring, the coroutine context or the
      // layout direction makes a new animation.
      boolean inputsChanged = ((changed & 0xe ^ 6) > 4 && composer.changedInstance(pagingSource) || (changed & 6) == 4)
            | composer.changedInstance(state) | composer.changedInstance(retryPolicy)
            | ((changed & 0x70 ^ 0x30) > 32 && composer.changedInstance(options) || (changed & 0x30) == 32)
            | composer.changedInstance(coroutineContext) | composer.changedInt(layoutDirection.ordinal());
      Object remembered = composer.rememberedValue();
      if (inputsChanged || remembered == ShortcutDefaults.defaultDetector) {
         PageLoader loader = new PageLoader(pagingSource, layoutDirection, (byte) 3);
         PageFlow flow = new PageFlow(pagingSource, loader, options, (byte) 25);
         DecayAnimation animation = new DecayAnimation(flow, state, retryPolicy);
         composer.updateRememberedValue(animation);
         remembered = animation;
      }

      return (DecayAnimation) remembered;
   }
}
