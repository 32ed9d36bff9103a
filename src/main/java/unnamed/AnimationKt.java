/*
 * Turns a target value into an animated value inside composition. animateDp and animateFloat are
 * thin entry points: animateDp wraps the float in a DpValue, and animateFloat swaps the shared
 * default spec for a remembered spring. Both then call animateValue. animateValue keeps a state
 * holder, a StorageService, a channel and an AnimationLauncher in composer slots across
 * recompositions. It returns the holder's AnimationValue once one is set, and otherwise the
 * StorageService's state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.Map;
import kotlinx.coroutines.channels.Channel;

public abstract class AnimationKt {
    /**
     * Shared default spec. animateFloat compares against it by identity, so only this exact
     * instance triggers the substitution.
     */
    public static final Executor2 defaultVector = AnimationSpecs.spring(0.0f, 0.0f, null, 7);

    static {
        Map map = MapDefaults.defaults;
        new DpValue(0.4f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
    }

    public static final AnimationValue animateDp(float f, Executor2 executor2, Composer composer) {
        DpValue dp = new DpValue(f);
        return animateValue(dp, VectorConverters.dpConverter, executor2, null, "DpAnimation", composer, 0, 8);
    }

    public static final AnimationValue animateFloat(float f, Executor2 executor2, Composer composer) {
        // An identity test, not equals, so an equal but separately built spec is used unchanged.
        if (executor2 == defaultVector) {
            // Each branch opens a group with its own key, so the composer keeps the slots of the
            // two branches apart when a caller switches between them.
            composer.startGroup(1144115775);
            boolean changed = composer.changedFloat(0.01f);
            Object remembered = composer.rememberedValue();
            // The spring is built again when the float-change check fires or when the slot still
            // holds the sentinel that marks "nothing remembered yet".
            if (changed || remembered == ShortcutDefaults.defaultDetector) {
                remembered = AnimationSpecs.spring(0.0f, 0.0f, 0.01f, 3);
                composer.updateRememberedValue(remembered);
            }
            executor2 = (Executor2) remembered;
            composer.endGroup(false);
        } else {
            composer.startGroup(1144225701);
            composer.endGroup(false);
        }
        return animateValue(f, VectorConverters.floatConverter, executor2, null, "FloatAnimation", composer, 0, 0);
    }

    public static final AnimationValue animateValue(Object obj, TwoWayConverter twoWayConverter, Executor2 animationSpec, Float f, String str, Composer composer, int i, int i2) {
        // Bit 8 of i2 drops f. animateDp passes 8 and animateFloat passes null, so f2 is null for
        // both callers.
        Float f2 = ((i2 & 8) != 0) ? null : f;
        Object remembered = composer.rememberedValue();
        PolicyKind policyKind = ShortcutDefaults.defaultDetector;
        // The composer hands back remembered values by position, so these rememberedValue and
        // updateRememberedValue pairs must run in the same order on every composition.
        if (remembered == policyKind) {
            remembered = StateFactory.create(null);
            composer.updateRememberedValue(remembered);
        }
        MutableStateHolder mutableStateHolder = (MutableStateHolder) remembered;
        Object remembered2 = composer.rememberedValue();
        if (remembered2 == policyKind) {
            // Built only on the first composition, from the first obj. Later targets do not
            // rebuild it; they only reach the ChannelCollector below.
            remembered2 = new StorageService(obj, twoWayConverter, f2);
            composer.updateRememberedValue(remembered2);
        }
        final StorageService storageService = (StorageService) remembered2;
        final MutableStateHolder remember = StateFactory.remember(null, composer);
        // With a threshold and a spring spec whose threshold differs, a copy with the same damping
        // and stiffness but the new threshold is used instead.
        if (f2 != null && (animationSpec instanceof SpringSpec)) {
            SpringSpec executor2 = (SpringSpec) animationSpec;
            if (!Equality.equal(executor2.threshold, f2)) {
                animationSpec = new SpringSpec(executor2.dampingRatio, executor2.stiffness, f2);
            }
        }
        final MutableStateHolder remember2 = StateFactory.remember(animationSpec, composer);
        Object remembered3 = composer.rememberedValue();
        if (remembered3 == policyKind) {
            Object created = Channels.create(-1, null, null, 6);
            composer.updateRememberedValue(created);
            remembered3 = created;
        }
        final Channel channel = (Channel) remembered3;
        // The non-short-circuit | makes both change checks run every time, which keeps the
        // composer's per-call bookkeeping in step.
        boolean changed = composer.changedInstance(channel) | composer.changedInstance(obj);
        Object remembered4 = composer.rememberedValue();
        if (changed || remembered4 == policyKind) {
            // Rebuilt whenever the channel instance or the target object changes, then handed to
            // initSession.
            remembered4 = new ChannelCollector(channel, obj, (byte) 4);
            composer.updateRememberedValue(remembered4);
        }
        RememberHelpers.initSession((Function0) remembered4, composer);
        // The launcher is rebuilt if any of the four inputs it captures changes. rememberNode is
        // then keyed by the channel.
        boolean changed2 = composer.changedInstance(channel) | composer.changedInstance(storageService) | composer.changed(remember2) | composer.changed(remember);
        Object remembered5 = composer.rememberedValue();
        if (changed2 || remembered5 == policyKind) {
            AnimationLauncher launcher = new AnimationLauncher(channel, storageService, remember2, remember, null);
            composer.updateRememberedValue(launcher);
            remembered5 = launcher;
        }
        RememberHelpers.rememberNode((Function2) remembered5, composer, channel);
        final AnimationValue animationValue = (AnimationValue) mutableStateHolder.getValue();
        // Before the holder receives an AnimationValue, the StorageService's state is returned.
        return animationValue == null ? storageService.state : animationValue;
    }
}
