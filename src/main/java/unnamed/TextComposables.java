/*
 * Composes selectable static text and converts styled text into clipboard data. Text remembers a
 * saveable SelectionHolder and delegates to TextContent. TextContent remembers a saveable
 * SelectionRegistry and a SelectionController, wires clipboard, haptics, toolbar menu and
 * selection callbacks into the controller, builds pointer, focus, key and magnifier modifiers
 * around the content, and registers disposable effects. toClipEntry serializes each span style
 * into a Base64 annotation on a SpannableString, so styling travels with the copied plain text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import java.util.List;

public abstract class TextComposables {


    public static final void Text(Modifier modifier, ComposableBlock content, Composer composer, int changedFlags) {
        composer.startRestartGroup(1949207773);
        final int dirty = changedFlags | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            final Object[] inputs = new Object[0];
            final StateSaver saver = SelectionHolder.SAVER;
            // rememberedValue returns EMPTY only on the first composition at this slot, so the
            // factory lambda is created once and reused on later passes; the same pattern recurs
            // throughout TextContent.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerDefaults.EMPTY) {
                remembered = new InitialValueLambda((byte)15);
                composer.updateRememberedValue(remembered);
            }
            // The holder is obtained through rememberSaveable backed by SAVER, with the remembered
            // factory as its initial value source.
            final SelectionHolder holder = (SelectionHolder)FlowBuilder.rememberSaveable(inputs, saver, (Function0)remembered, composer, 384);
            final Modifier modifier2 = ModifierCompanion.INSTANCE;
            // TextContent receives the companion modifier rather than the caller's, and modifier
            // is reassigned so the restart block below captures that same value.
            TextContent(modifier2, holder, content, composer, 3078);
            modifier = modifier2;
        }
        else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a block built from this call's arguments, so this function can be
        // recomposed on its own.
        final ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TextRestartLambda(modifier, content, changedFlags, (byte)0);
        }
    }

    public static final void TextContent(Modifier modifier, SelectionHolder holder, ComposableBlock content, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1922770793);
        int dirty;
        if ((changedFlags & 6) == 0) {
            // Each parameter slot not already decided in changedFlags is filled by asking the
            // composer: the modifier sets 4 if changed and 2 if not, the holder 32 or 16, and the
            // content 2048 or 1024. 0x180 is always set.
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        }
        else {
            dirty = changedFlags;
        }
        int dirty2 = ((changedFlags & 0x30) == 0 ? dirty | (composer.changedInstance(holder) ? 32 : 16) : dirty) | 0x180;
        if ((changedFlags & 0xC00) == 0) {
            dirty2 |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // The second argument is false only when bit 0 is clear and every checked slot reads
        // unchanged: 2 + 16 + 128 + 1024 = 1170 = 0x492. If the modifier changed, bit value 2 is
        // missing, so the masked value is 1168 and the argument is true.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            final Object[] inputs = new Object[0];
            Object remembered = composer.rememberedValue();
            final EmptyMarker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = new InitialValueLambda((byte)13);
                composer.updateRememberedValue(remembered);
            }
            final Function0 registryFactory = (Function0)remembered;
            final SelectionRegistry registry = (SelectionRegistry)FlowBuilder.rememberSaveable(inputs, SelectionRegistry.SAVER, registryFactory, composer, 384);
            Object controllerValue = composer.rememberedValue();
            if (controllerValue == empty) {
                // The controller is created once from the registry present at the first
                // composition and kept for the life of this slot.
                controllerValue = new SelectionController(registry);
                composer.updateRememberedValue(controllerValue);
            }
            final SelectionController controller = (SelectionController)controllerValue;
            composer.startReplaceGroup(714821931);
            composer.endGroup(false);
            final ClipboardAccess clipboard = (ClipboardAccess)composer.consume(LocalsTheme.clipboard);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = RememberHelpers.newStateHolder(composer);
                composer.updateRememberedValue(scopeValue);
            }
            final CoroutineScope scope = (CoroutineScope)scopeValue;
            // Haptics are read from the composition local on every pass, so the controller holds
            // the current value.
            controller.hapticFeedback = (HapticFeedbackHandle)composer.consume(LocalsTheme.hapticFeedback);
            final boolean copyChanged = composer.changed(scope) | composer.changed(clipboard);
            Object copyValue = composer.rememberedValue();
            // The copy action is rebuilt whenever the coroutine scope or clipboard differs from
            // the last composition, keeping the controller's copy bound to both.
            if (copyChanged || copyValue == empty) {
                copyValue = new BoundAction(scope, clipboard, (byte)13);
                composer.updateRememberedValue(copyValue);
            }
            controller.onCopy = (Function1)copyValue;
            final TextToolbarHandle textToolbar = (TextToolbarHandle)composer.consume(LocalsTheme.textToolbar);
            // Pushes the saved selection into the controller on every composition, before its
            // callbacks are replaced.
            controller.updateSelection(holder.getSelection());
            final boolean selectionChanged = composer.changedInstance(holder) | composer.changedInstance(controller);
            Object changeValue = composer.rememberedValue();
            if (selectionChanged || changeValue == empty) {
                changeValue = new SelectionUpdateLambda(holder, controller, (byte)0);
                composer.updateRememberedValue(changeValue);
            }
            final Function1 onChange = (Function1)changeValue;
            // The controller's change callback wraps the remembered lambda that ties the holder to
            // the controller.
            controller.onSelectionChange = new BoundAction(controller, onChange, (byte)14);
            composer.startReplaceGroup(715702021);
            controller.menuState = MenuStates.remember(MenuSource.StaticText, null, composer, 54);
            composer.endGroup(false);
            controller.coroutineScope = scope;
            // refresh runs only after the menu state and coroutine scope have been assigned in
            // this pass.
            controller.refresh();

            final ControllerLambda dragHandler = new ControllerLambda(controller, (byte)2);
            final PointerBlock pointerBlock = new PointerBlock(controller, dragHandler, (byte)1);
            Modifier extraModifier = ModifierCompanion.INSTANCE;
            final Unit key = Unit.INSTANCE;
            // The chain is built in this order: pointer input keyed on Unit, a positioning
            // callback, the controller's focus requester, a focus-change callback, then
            // FocusTarget.
            final Modifier focusModifier = FocusEvents.onFocusChanged(FocusModifiers.focusRequester(LayoutUtils.onPositioned(PointerInputs.pointerInput(extraModifier, key, pointerBlock), new ControllerCallback(controller, (byte)4)), controller.focusRequester), new ControllerCallback(controller, (byte)5)).then(FocusTarget.INSTANCE);
            final ControllerCallback keyCallback = new ControllerCallback(controller, (byte)6);
            // Key events go to the controller. Two more pointer-input handlers are added: one
            // wraps the callback built on the previous line and one works on the controller
            // directly.
            final Modifier inputModifier = KeyEvents.onKeyEvent(PointerInputs.pointerInput(focusModifier, 8675309, new PointerLambda(keyCallback, (byte)3)), new KeyLambda(controller, (byte)4)).then(PointerInputs.pointerInput(extraModifier, key, new PointerLambda(controller, (byte)4)));
            // the magnifier is only shown for a focused, non-collapsed selection
            if (controller.getCurrentSelection() != null && controller.hasFocus()) {
                final SelectionSpan span = controller.getSelectionSpan();
                // A null span or equal endpoints skip the magnifier, so extraModifier stays the
                // companion modifier.
                if (span == null ? false : !Equality.areEqual(span.start, span.end)) {
                    final int complexColor = Color.classInit;
                    extraModifier = MagnifierModifiers.magnifier(extraModifier, new MagnifierLambda(controller, (byte)6));
                }
            }
            // The caller's modifier comes first, followed by the input chain, the optional
            // magnifier and an attached handler. The content is wrapped in a remembered composable
            // lambda that also receives the controller and registry.
            SimpleLayouts.layout(modifier.then(ClearModifiers.attach(inputModifier.then(extraModifier), new HandlerLambda(controller, (byte)28))), ComposableLambdas.remember(464404577, new ContentLambda(controller, registry, content), composer), composer, 48);

            final boolean effectChanged = composer.changedInstance(holder) | composer.changedInstance(controller);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new SelectionUpdateLambda(holder, controller, (byte)1);
                composer.updateRememberedValue(effectValue);
            }
            // This effect is keyed on both holder and controller, so it restarts when either
            // instance changes; the effect below is keyed on the controller alone.
            Effects.disposableEffect(holder, controller, (Function1)effectValue, composer);

            final boolean controllerChanged = composer.changedInstance(controller);
            Object disposeValue = composer.rememberedValue();
            if (controllerChanged || disposeValue == empty) {
                disposeValue = new ControllerCallback(controller, (byte)0);
                composer.updateRememberedValue(disposeValue);
            }
            Effects.disposableEffect(controller, (Function1)disposeValue, composer);
        }
        else {
            composer.skipToGroupEnd();
        }
        // The restart block captures the same three arguments and the flags, so this function can
        // be recomposed alone.
        final ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposableLambdaImpl(modifier, holder, content, changedFlags, (byte)14);
        }
    }

    /**
     * A null input gives null, and text without span styles becomes a plain-text clip unchanged.
     */
    public static final ClipPayload toClipEntry(final AnnotatedText annotatedText) {
        if (annotatedText == null) {
            return null;
        }
        List list = annotatedText.spanStyles;
        final List styles = list == null ? EmptyList.INSTANCE : list;
        CharSequence charSequence = annotatedText.text;
        if (!styles.isEmpty()) {
            final SpannableString spannableString = new SpannableString(charSequence);
            final SharedHolder encoder = new SharedHolder((byte)20, false);
            encoder.value = Parcel.obtain();
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            final int size = list.size();
            for (int i = 0; i < size; i++) {
                final AnnotationRange range = (AnnotationRange)list.get(i);
                final SpanStyle style = (SpanStyle)range.value;
                final int start = range.start;
                final int end = range.end;
                ((Parcel)encoder.value).recycle();
                encoder.value = Parcel.obtain();
                final ForegroundColor foreground = style.foreground;
                final long background = style.background;
                final long letterSpacing = style.letterSpacing;
                final long fontSize = style.fontSize;
                final long unspecifiedColor = Color.UNSPECIFIED;
                // Every attribute present is written as a tag byte (1 to 12, in fixed order)
                // followed by its value. Unspecified colors and text units and null fields are
                // left out, so a style with only a font size writes tag 2 and its unit.
                if (!DurationValue.isSame(foreground.getColor(), unspecifiedColor)) {
                    encoder.encodeByte((byte)1);
                    ((Parcel)encoder.value).writeLong(style.foreground.getColor());
                }

                final long unspecifiedUnit = TextUnitUtils.UNSPECIFIED;
                if (!TextUnitUtils.isEqual(fontSize, unspecifiedUnit)) {
                    encoder.encodeByte((byte)2);
                    encoder.encodeTextUnit(fontSize);
                }
                final FontWeight fontWeight = style.fontWeight;
                if (fontWeight != null) {
                    encoder.encodeByte((byte)3);
                    ((Parcel)encoder.value).writeInt(fontWeight.weight);
                }
                final FontStyle fontStyle = style.fontStyle;
                if (fontStyle != null) {
                    final int styleValue = fontStyle.value;
                    encoder.encodeByte((byte)4);
                    // Only a value of 1 encodes as 1; 0, 2 or any other value encodes as 0.
                    encoder.encodeByte(styleValue == 0 || styleValue != 1 ? (byte)0 : (byte)1);
                }
                final FontSynthesis fontSynthesis = style.fontSynthesis;
                byte synthesisCode;
                if (fontSynthesis != null) {
                    final int synthesisValue = fontSynthesis.value;
                    encoder.encodeByte((byte)5);
                    // The mapping is: 0 gives 0, 65535 gives 1, 1 gives 2, 2 gives 3, and anything
                    // else gives 0.
                    if (synthesisValue != 0) {
                        if (synthesisValue != 65535) {
                            if (synthesisValue != 1) {
                                if (synthesisValue != 2) {
                                    synthesisCode = 0;
                                }
                                else {
                                    synthesisCode = 3;
                                }
                            }
                            else {
                                synthesisCode = 2;
                            }
                        }
                        else {
                            synthesisCode = 1;
                        }
                    }
                    else {
                        synthesisCode = 0;
                    }
                    encoder.encodeByte(synthesisCode);
                }
                final String fontFeatureSettings = style.fontFeatureSettings;
                if (fontFeatureSettings != null) {
                    encoder.encodeByte((byte)6);
                    ((Parcel)encoder.value).writeString(fontFeatureSettings);
                }
                if (!TextUnitUtils.isEqual(letterSpacing, unspecifiedUnit)) {
                    encoder.encodeByte((byte)7);
                    encoder.encodeTextUnit(letterSpacing);
                }
                final BaselineShift baselineShift = style.baselineShift;
                if (baselineShift != null) {
                    final float multiplier = baselineShift.multiplier;
                    encoder.encodeByte((byte)8);
                    encoder.encodeFloat(multiplier);
                }
                final TextGeometricTransform textGeometricTransform = style.textGeometricTransform;
                if (textGeometricTransform != null) {
                    encoder.encodeByte((byte)9);
                    encoder.encodeFloat(textGeometricTransform.scaleX);
                    encoder.encodeFloat(textGeometricTransform.skewX);
                }
                if (!DurationValue.isSame(background, unspecifiedColor)) {
                    encoder.encodeByte((byte)10);
                    ((Parcel)encoder.value).writeLong(background);
                }
                final TextDecoration textDecoration = style.textDecoration;
                if (textDecoration != null) {
                    encoder.encodeByte((byte)11);
                    ((Parcel)encoder.value).writeInt(textDecoration.mask);
                }
                final Shadow shadow = style.shadow;
                if (shadow != null) {
                    encoder.encodeByte((byte)12);
                    ((Parcel)encoder.value).writeLong(shadow.color);
                    // the offset packs two floats into one long
                    final long offset = shadow.offset;
                    // The high 32 bits are written as the first float and the low 32 bits as the
                    // second.
                    encoder.encodeFloat(Float.intBitsToFloat((int)(offset >> 32)));
                    encoder.encodeFloat(Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL)));
                    encoder.encodeFloat(shadow.blurRadius);
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The parcel bytes are Base64-encoded
                // with default flags under the SpanStyle annotation key.
                spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", Base64.encodeToString(((Parcel)encoder.value).marshall(), 0)), start, end, 33);
            }
            charSequence = spannableString;
        }
        // The clip is labeled plain text even when the spannable carries style annotations.
        final ClipData primaryClip = ClipData.newPlainText("plain text", charSequence);
        return new ClipPayload(primaryClip);
    }
}
