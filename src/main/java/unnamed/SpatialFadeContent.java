/*
 * Composable block that wraps the given content in a box whose scale and alpha animate depending
 * on whether the start and end ScreenKeys are equal, and attaches semantics built from the label.
 * The callback, two animatables, the jobs that drive them and the semantics lambda are each
 * remembered in composition slots and rebuilt only when their inputs change. The graphics layer
 * reads the animatables' current values, and the box node is then created or reused before the
 * content is invoked inside it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpatialFadeContent implements ComposeBlock {
    public final ScreenKey $endSource;
    public final String $label;
    public final ScreenKey $startSource;
    public final ContentTransitions $spacing;

    public SpatialFadeContent(ScreenKey startSource, ScreenKey endSource, ContentTransitions spacing, String label) {
        this.$startSource = startSource;
        this.$endSource = endSource;
        this.$spacing = spacing;
        this.$label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 content = (Function2) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // When the caller left bits 1 and 2 of changed unset, this block checks the content lambda
        // itself: 4 if it changed, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(content) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 0, 1 and 4. The second argument is false only when these bits equal
        // 18, as with changed = 18; otherwise it is true.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            boolean sameSource = Equality.areEqual(this.$startSource, this.$endSource);
            Executor2 effectsSpec = SlotResolver.resolve(Slot.FastEffects, composer);
            boolean callbackChanged = composer.changed(this.$startSource) | composer.changedInstance(this.$spacing);
            // Successive rememberedValue calls read successive slots, so these remember blocks
            // must keep their order across recompositions. The defaultDetector value marks an
            // empty slot and triggers creation.
            Object rememberedCallback = composer.rememberedValue();
            if (callbackChanged || rememberedCallback == PolicyKind.defaultDetector) {
                rememberedCallback = new ActionRunnable(this.$startSource, this.$spacing, (byte) 23);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function0 callback0 = (Function0) rememberedCallback;
            Object rememberedAlpha = composer.rememberedValue();
            if (rememberedAlpha == PolicyKind.defaultDetector) {
                // Alpha starts at 0 when start and end are the same source and at 1 otherwise.
                // This runs only while the slot is empty, so later changes of sameSource are left
                // to the alpha job.
                rememberedAlpha = Animatables.animatableOf(!sameSource ? 1.0f : 0.0f);
                composer.updateRememberedValue(rememberedAlpha);
            }
            StorageService alphaAnimatable = (StorageService) rememberedAlpha;
            // The alpha job is rebuilt when the animatable, sameSource, the effects spec or the
            // callback changes.
            boolean alphaJobChanged = composer.changedInstance(alphaAnimatable) | composer.changed(sameSource) | composer.changedInstance(effectsSpec) | composer.changed(callback0);
            Object alphaJob = composer.rememberedValue();
            if (alphaJobChanged || alphaJob == PolicyKind.defaultDetector) {
                alphaJob = new ExposureUpdateLambda(alphaAnimatable, sameSource, effectsSpec, callback0, null);
                composer.updateRememberedValue(alphaJob);
            }
            // The job is registered keyed on sameSource, so a flip of that value gives it a new
            // key.
            RememberHelpers.rememberNode((Function2) alphaJob, composer, Boolean.valueOf(sameSource));
            AnimatedState alphaState = alphaAnimatable.state;
            Executor2 spatialSpec = SlotResolver.resolve(Slot.FastSpatial, composer);
            Object rememberedScale = composer.rememberedValue();
            if (rememberedScale == PolicyKind.defaultDetector) {
                // Scale starts at 0.8 for the same source and 1.0 otherwise, again set only when
                // the slot is first filled.
                rememberedScale = Animatables.animatableOf(sameSource ? 0.8f : 1.0f);
                composer.updateRememberedValue(rememberedScale);
            }
            StorageService scaleAnimatable = (StorageService) rememberedScale;
            boolean scaleJobChanged = composer.changedInstance(scaleAnimatable) | composer.changed(sameSource) | composer.changedInstance(spatialSpec);
            Object scaleJob = composer.rememberedValue();
            if (scaleJobChanged || scaleJob == PolicyKind.defaultDetector) {
                scaleJob = new SelectionAlphaJob(scaleAnimatable, sameSource, spatialSpec, null);
                composer.updateRememberedValue(scaleJob);
            }
            RememberHelpers.rememberNode((Function2) scaleJob, composer, Boolean.valueOf(sameSource));
            AnimatedState scaleState = scaleAnimatable.state;
            // The current scale value is passed as both of the first two arguments and the current
            // alpha as the third.
            Modifier layerModifier = LayerModifiers.graphicsLayer(ModifierCompanion.INSTANCE, ((Number) scaleState.valueState.getValue()).floatValue(), ((Number) scaleState.valueState.getValue()).floatValue(), ((Number) alphaState.valueState.getValue()).floatValue(), 0.0f, null, 131064);
            boolean semanticsChanged = composer.changed(sameSource) | composer.changed(this.$startSource);
            String str = this.$label;
            // The semantics lambda is recreated when sameSource, the start key or the label
            // changes.
            boolean labelChanged = semanticsChanged | composer.changed(str);
            Object semanticsBlock = composer.rememberedValue();
            if (labelChanged || semanticsBlock == PolicyKind.defaultDetector) {
                semanticsBlock = new LabelLambda((byte) 2, str, this.$startSource, sameSource);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticsModifier = SemanticsModifiers.semantics(layerModifier, false, (Function1) semanticsBlock);
            LayoutPolicy measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int keyHash = CompositionKeys.currentHash(composer);
            Measurer localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, semanticsModifier);
            ConfigKeys.defaultKeys.getClass();
            composer.startReusableNode();
            // A fresh node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(SemanticsConfigHolder.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(NodeSetters.SetMeasurePolicy, composer, measurePolicy);
            ComposeUpdater.set(NodeSetters.SetCompositionLocalMap, composer, localMap);
            NodeSetter compositeBlock = NodeSetters.SetCompositeKeyHash;
            // The key hash is written only when inserting or when the stored value differs from
            // the current hash.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeNodeHelpers.updateKeyHash(keyHash, composer, keyHash, compositeBlock);
            }
            ComposeUpdater.set(NodeSetters.SetModifier, composer, materialized);
            // changed & 14 keeps bits 1 to 3, which include the content check made at the top.
            content.invoke(composer, changed & 14);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
