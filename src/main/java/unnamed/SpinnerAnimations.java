/*
 * Composable progress indicators drawn on a Canvas from infinite transitions, plus two drawing
 * helpers. spinningLoader animates a rotating arc, linearLoader draws a bar whose progress comes
 * from a callback, and pulsingLoader animates four staggered scales. Each loader computes dirty
 * flags, fills in defaults between startDefaults and endDefaults, and remembers its draw lambda
 * until an input changes. Each then registers a restart block that recomposes it with the same
 * arguments. The helpers pack two floats into one long, with x or width in the high 32 bits and y
 * or height in the low 32 bits.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SpinnerAnimations {
    /**
     * Used by every start keyframe in pulsingLoader.
     */
    public static final Easing drawPulsingIndicator = Easings.EASE_OUT;
    /**
     * Used on the midpoint keyframe of the spinner's sweep.
     */
    public static final Easing drawFadingIndicator = Easings.LINEAR;

    /**
     * defaultFlags bit 1 defaults the modifier, bit 2 the color and bit 4 progress; progress is
     * later converted to pixels and used as the stroke width.
     */
    public static final void spinningLoader(Modifier modifier, long color, float progress, long trackColor, int cap, float gapSize, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(333154241);
        // Each parameter owns a group of bits in dirty: modifier 0x6, color 0x30, progress 0x180;
        // within a group the low bit means unchanged, the next bit means changed, and both
        // together mean default or static.
        int defaultModifier = defaultFlags & 1;
        int dirty;
        Modifier modifier2;
        if (defaultModifier != 0) {
            dirty = changedFlags | 6;
            modifier2 = modifier;
        } else if ((changedFlags & 6) == 0) {
            modifier2 = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            modifier2 = modifier;
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= (defaultFlags & 2) == 0 && composer.changed(color) ? 32 : 16;
        }
        int defaultProgress = defaultFlags & 4;
        if (defaultProgress != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(progress) ? 256 : 128;
        }
        // The slots for trackColor, cap and gapSize are ORed in as fixed bits rather than computed
        // from changed().
        int dirtyAll = dirty | 0x36400;
        // Runs unless the masked bits equal 74898, the pattern where every slot reports unchanged
        // and bit 0 is clear.
        if (composer.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            composer.startDefaults();
            int dirtyFinal;
            // When the caller forces this path and the composer is not skipping, the supplied
            // arguments are kept and the defaults group is skipped.
            if ((changedFlags & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                dirtyFinal = ((defaultFlags & 2) != 0 ? dirtyAll & ~0x70 : dirtyAll) & ~0x1c00;
            } else {
                if (defaultModifier != 0) {
                    modifier2 = ModifierCompanion.INSTANCE;
                }
                if ((defaultFlags & 2) != 0) {
                    color = ColorTokenResolver.resolve(ColorTokens.INDICATOR, composer);
                    dirtyAll &= ~0x70;
                }
                if (defaultProgress != 0) {
                    progress = 4.0F;
                }
                // In this branch trackColor, gapSize and cap are set regardless of defaultFlags.
                trackColor = ColorConstants.DEFAULT_TRACK;
                dirtyFinal = dirtyAll & ~0x1c00;
                gapSize = 4.0F;
                cap = 1;
            }
            composer.endDefaults();
            float strokePx = ((Density) composer.consume(LocalsTheme.DENSITY)).toPx(progress);
            Stroke stroke = new Stroke(strokePx, 0.0F, cap, 0, 26);
            InfiniteTransition transition = InfiniteTransitions.rememberInfiniteTransition(composer);
            // Three full turns (0 to 1080 degrees) every 6000 ms, repeating.
            FloatState rotation = InfiniteTransitions.animateFloat(transition, 0.0F, 1080.0F, new AnimationWrapper(AnimationSpecs.infiniteRepeatable(6000, EasingCurves.DEFAULT, 2)), composer);
            FileAgeComparator headConfig = new FileAgeComparator((byte) 24);
            KeyframesBuilder headKeyframes = new KeyframesBuilder();
            headConfig.invoke(headKeyframes);
            KeyframesSpec headSpec = new KeyframesSpec(headKeyframes);
            FloatState headRotation = InfiniteTransitions.animateFloat(transition, 0.0F, 360.0F, new AnimationWrapper(headSpec), composer);
            KeyframesBuilder sweepKeyframes = new KeyframesBuilder();
            // The sweep fraction rises from 0.1 to 0.87 at 3000 ms, then returns to 0.1 at 6000
            // ms.
            sweepKeyframes.durationMillis = 6000;
            sweepKeyframes.at(0.87F, 3000).easing = drawFadingIndicator;
            sweepKeyframes.at(0.1F, 6000);
            KeyframesSpec sweepSpec = new KeyframesSpec(sweepKeyframes);
            FloatState sweep = InfiniteTransitions.animateFloat(transition, 0.1F, 0.87F, new AnimationWrapper(sweepSpec), composer);
            // The loader is sized at 40 with semantics attached.
            Modifier modifier3 = ColorPalette.size(FocusModifiers.semantics(modifier2, true, new FileAgeComparator((byte) 25)), 40.0F);
            // Bitwise | makes every changed() call run on each composition, which keeps the
            // composer's slots aligned; the color test uses the dirty bits when they are known (32
            // means changed) and asks the composer only when they are uncertain.
            boolean invalid = (dirtyFinal & 0x380) == 256 | composer.changed(sweep) | composer.changed(rotation) | composer.changed(headRotation) | composer.changed(trackColor) | composer.changedInstance(stroke)
                    | ((dirtyFinal & 0x70 ^ 0x30) > 32 && composer.changed(color) || (dirtyFinal & 0x30) == 32);
            Object onDraw = composer.rememberedValue();
            if (invalid || onDraw == ComposerDefaults.EMPTY) {
                onDraw = new PulsingDraw(sweep, cap, gapSize, progress, rotation, headRotation, trackColor, stroke, color);
                composer.updateRememberedValue(onDraw);
            }
            Canvas.draw(modifier3, (Function1) onDraw, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A scope is returned only when the group can recompose; its block replays this call with
        // the final arguments.
        ScopeUpdateScope scopeOwner = composer.endRestartGroup();
        if (scopeOwner != null) {
            scopeOwner.block = new PulsingRenderer(modifier2, color, progress, trackColor, cap, gapSize, changedFlags, defaultFlags);
        }
    }

    public static final void linearLoader(Function0 callback0, Modifier modifier, long color, long trackColor, int cap, float gapSize, Function1 suspendFunction, Composer composer, int changedFlags) {
        composer.startRestartGroup(-339970038);
        // The callback's slot is computed (4 changed, 2 unchanged), while 0xb6480 fixes the bits
        // for the other parameters.
        int dirty = changedFlags | (composer.changedInstance(callback0) ? 4 : 2) | 0xb6480;
        long trackColor2;
        long color2;
        Function1 suspendFunction2;
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            Object empty = ComposerDefaults.EMPTY;
            int dirtyFinal;
            Function1 onDrawProgress;
            if ((changedFlags & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                dirtyFinal = dirty & ~0x381f80;
                onDrawProgress = suspendFunction;
            } else {
                // In this branch color, trackColor, cap and gapSize are set without consulting any
                // default mask.
                color = ColorTokenResolver.resolve(ColorTokens.INDICATOR, composer);
                trackColor = ColorTokenResolver.resolve(ColorTokens.TRACK, composer);
                boolean colorChanged = composer.changed(color);
                Object remembered = composer.rememberedValue();
                if (colorChanged || remembered == empty) {
                    remembered = new LongHolderCallback(color, (byte) 3);
                    composer.updateRememberedValue(remembered);
                }
                onDrawProgress = (Function1) remembered;
                dirtyFinal = dirty & ~0x381f80;
                cap = 1;
                gapSize = 4.0F;
            }
            composer.endDefaults();
            // Bits 0xe equal to 4 mean the progress callback changed, so its wrapper must be
            // rebuilt.
            boolean callbackChanged = (dirtyFinal & 0xe) == 4;
            Object progressHolder = composer.rememberedValue();
            if (callbackChanged || progressHolder == empty) {
                progressHolder = new ListenerCallback(callback0, (byte) 7);
                composer.updateRememberedValue(progressHolder);
            }
            Function0 progress = (Function0) progressHolder;
            Modifier bounded = modifier.then(IndicatorModifiers.BOUNDS);
            boolean progressChanged = composer.changed(progress);
            Object semanticsHolder = composer.rememberedValue();
            if (progressChanged || semanticsHolder == empty) {
                semanticsHolder = new ListenerDrawCallback(progress, (byte) 3);
                composer.updateRememberedValue(semanticsHolder);
            }
            // The bar is a fixed 240 by 4, with semantics derived from the progress function.
            Modifier sized = ColorPalette.size(FocusModifiers.semantics(bounded, true, (Function1) semanticsHolder), 240.0F, 4.0F);
            boolean invalid = composer.changed(progress) | composer.changed(trackColor) | composer.changed(color) | composer.changed(onDrawProgress);
            Object onDraw = composer.rememberedValue();
            // The remembered LinearDraw is reused unless progress, the colors or the progress-draw
            // lambda changed.
            if (!invalid && onDraw != empty) {
                suspendFunction2 = onDrawProgress;
                color2 = color;
                trackColor2 = trackColor;
            } else {
                trackColor2 = trackColor;
                color2 = color;
                suspendFunction2 = onDrawProgress;
                LinearDraw linearDraw = new LinearDraw(cap, gapSize, progress, trackColor, color, onDrawProgress);
                composer.updateRememberedValue(linearDraw);
                onDraw = linearDraw;
            }
            Canvas.draw(sized, (Function1) onDraw, composer, 0);
        } else {
            // On skip the passed values are recorded unchanged for the restart block.
            composer.skipToGroupEnd();
            color2 = color;
            trackColor2 = trackColor;
            suspendFunction2 = suspendFunction;
        }
        ScopeUpdateScope scopeOwner = composer.endRestartGroup();
        if (scopeOwner != null) {
            scopeOwner.block = new LinearRenderer(callback0, modifier, color2, trackColor2, cap, gapSize, suspendFunction2, changedFlags);
        }
    }

    public static final void pulsingLoader(Modifier modifier, long color, long trackColor, int cap, float gapSize, Composer composer, int changedFlags) {
        Float one = 1.0F;
        Float zero = 0.0F;
        composer.startRestartGroup(567589233);
        // 0x6c90 fixes the slot bits for every parameter, so only bit 0 and the caller's flags
        // decide skipping against 9362.
        int dirty = changedFlags | 0x6c90;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            if ((changedFlags & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                color = ColorTokenResolver.resolve(ColorTokens.INDICATOR, composer);
                trackColor = ColorTokenResolver.resolve(ColorTokens.TRACK, composer);
                cap = 1;
                gapSize = 4.0F;
            }
            composer.endDefaults();
            InfiniteTransition transition = InfiniteTransitions.rememberInfiniteTransition(composer);
            // All four scales run 0 to 1 within a 1750 ms cycle over staggered windows (0 to 1000,
            // 250 to 1250, 650 to 1500, 900 to 1750 ms), so the pulses start one after another.
            KeyframesBuilder firstKeyframes = new KeyframesBuilder();
            firstKeyframes.durationMillis = 1750;
            KeyframeEntry firstStart = firstKeyframes.at(zero, 0);
            Easing easing = SpinnerAnimations.drawPulsingIndicator;
            firstStart.easing = easing;
            firstKeyframes.at(one, 1000);
            KeyframesSpec firstSpec = new KeyframesSpec(firstKeyframes);
            FloatState scale1 = InfiniteTransitions.animateFloat(transition, 0.0F, 1.0F, new AnimationWrapper(firstSpec), composer);
            KeyframesBuilder secondKeyframes = new KeyframesBuilder();
            secondKeyframes.durationMillis = 1750;
            secondKeyframes.at(zero, 250).easing = easing;
            secondKeyframes.at(one, 1250);
            KeyframesSpec secondSpec = new KeyframesSpec(secondKeyframes);
            FloatState scale2 = InfiniteTransitions.animateFloat(transition, 0.0F, 1.0F, new AnimationWrapper(secondSpec), composer);
            KeyframesBuilder thirdKeyframes = new KeyframesBuilder();
            thirdKeyframes.durationMillis = 1750;
            thirdKeyframes.at(zero, 650).easing = easing;
            thirdKeyframes.at(one, 1500);
            KeyframesSpec thirdSpec = new KeyframesSpec(thirdKeyframes);
            FloatState scale3 = InfiniteTransitions.animateFloat(transition, 0.0F, 1.0F, new AnimationWrapper(thirdSpec), composer);
            KeyframesBuilder fourthKeyframes = new KeyframesBuilder();
            fourthKeyframes.durationMillis = 1750;
            fourthKeyframes.at(zero, 900).easing = easing;
            fourthKeyframes.at(one, 1750);
            KeyframesSpec fourthSpec = new KeyframesSpec(fourthKeyframes);
            FloatState scale4 = InfiniteTransitions.animateFloat(transition, 0.0F, 1.0F, new AnimationWrapper(fourthSpec), composer);
            Modifier sized = ColorPalette.size(FocusModifiers.semantics(modifier.then(IndicatorModifiers.BOUNDS), true, new FileAgeComparator((byte) 25)), 240.0F, 4.0F);
            // The PulseDraw is rebuilt when any scale state or color changed.
            boolean invalid = composer.changed(scale1) | composer.changed(trackColor) | composer.changed(scale2) | composer.changed(color) | composer.changed(scale3) | composer.changed(scale4);
            Object onDraw = composer.rememberedValue();
            if (invalid || onDraw == ComposerDefaults.EMPTY) {
                PulseDraw pulseDraw = new PulseDraw(cap, gapSize, scale1, trackColor, scale2, color, scale3, scale4);
                composer.updateRememberedValue(pulseDraw);
                onDraw = pulseDraw;
            }
            Canvas.draw(sized, (Function1) onDraw, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeOwner = composer.endRestartGroup();
        if (scopeOwner != null) {
            scopeOwner.block = new PulseRenderer(modifier, color, trackColor, cap, gapSize, changedFlags);
        }
    }

    /**
     * The arc is inset by half the stroke width so the stroke stays inside the bounds. Its size
     * comes from the width alone; for example, width 40 with stroke 4 gives top-left (2,2) and
     * size 36 by 36.
     */
    public static final void drawIndicatorArc(DrawScope drawScope, float startAngle, float sweepAngle, long color, Stroke stroke) {
        float hw = stroke.width / 2.0F;
        float size = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - 2.0F * hw;
        // Offset and size are passed as two floats packed into one long
        DrawScope.drawArc(drawScope, color, startAngle, sweepAngle, (long) Float.floatToRawIntBits(hw) << 32 | Float.floatToRawIntBits(hw) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(size) << 32 | Float.floatToRawIntBits(size) & 0xFFFFFFFFL, 0.0F, stroke, 832);
    }

    /**
     * start and end are fractions of the width, mirrored in right-to-left layout; start 0.2 and
     * end 0.5 become 0.5 to 0.8.
     */
    public static final void drawTrackLine(DrawScope drawScope, float start, float end, long color, float strokeWidth, int cap) {
        float w = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float h = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL));
        float cy = h / 2.0F;
        boolean ltr = drawScope.getLayoutDirection() == LayoutDirection.Ltr;
        float ppStart = ltr ? start : 1.0F - end;
        float ppEnd = ltr ? end : 1.0F - start;
        float xStart = ppStart * w;
        float xEnd = ppEnd * w;
        // A butt cap (0) or a bar taller than it is wide draws at the raw positions without
        // clamping.
        if (cap == 0 || h > w) {
            long offset0 = (long) Float.floatToRawIntBits(xStart) << 32 | Float.floatToRawIntBits(cy) & 0xFFFFFFFFL;
            long offset1 = (long) Float.floatToRawIntBits(xEnd) << 32 | Float.floatToRawIntBits(cy) & 0xFFFFFFFFL;
            DrawScope.drawLine(drawScope, color, offset0, offset1, strokeWidth, 0, 496);
            return;
        }
        // Keep the rounded caps inside the bounds
        float capRadius = strokeWidth / 2.0F;
        // For width 240 and stroke 4, x is clamped to the range 2 to 238, so a start of 0 draws
        // from 2.
        float minX = capRadius;
        float maxX = w - capRadius;
        if (xStart < minX) {
            xStart = minX;
        }
        if (xStart > maxX) {
            xStart = maxX;
        }
        if (xEnd < minX) {
            xEnd = minX;
        }
        if (xEnd > maxX) {
            xEnd = maxX;
        }
        // The test uses the fractions, not the clamped positions, so an empty range draws nothing,
        // while a tiny range clamped to one x still draws its cap.
        if (Math.abs(end - start) > 0.0F) {
            long offset0 = (long) Float.floatToRawIntBits(xStart) << 32 | Float.floatToRawIntBits(cy) & 0xFFFFFFFFL;
            long offset1 = (long) Float.floatToRawIntBits(xEnd) << 32 | Float.floatToRawIntBits(cy) & 0xFFFFFFFFL;
            DrawScope.drawLine(drawScope, color, offset0, offset1, strokeWidth, cap, 480);
        }
    }
}
