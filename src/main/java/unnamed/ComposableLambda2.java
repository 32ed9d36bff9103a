/*
 * Packs seventeen small UI bodies into one Function2 class: kinds 0 to 15 each have a case, and a
 * default covers every other byte. The kind field picks the body that invoke runs, and every body
 * works on the one shared state holder. Most kinds are composable bodies that take a Composer and
 * an int of flags. They run only when shouldExecute agrees, skip their group otherwise, and keep
 * their click handler in the composer's remembered slot so it is built once. Kind 1 instead takes
 * two IntRect values and writes a TransformOrigin into state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class ComposableLambda2 implements Function2 {
    /**
     * Selects the switch branch in invoke. Values outside 0 to 15, including negative bytes, fall
     * to the default branch.
     */
    public final byte kind;
    /**
     * Every branch uses this holder but expects a different type in it: a Function2 for kind 0, a
     * Boolean for 8 and 13, and a String for 7 and the default. Kind 1 writes a TransformOrigin
     * into it, and the menu kinds only pass it to their handler.
     */
    public final MutableStateHolder state;

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object p1, Object p2) {
        // The fields and constants are read into locals once so every branch shares them. EMPTY is
        // the value rememberedValue returns when nothing has been stored in the slot yet.
        byte kind = this.kind;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        EmptyMarker empty = RememberedValues.EMPTY;
        Unit unit = Unit.INSTANCE;
        MutableStateHolder state = this.state;
        switch (kind) {
            case 0:
                Composer composer = (Composer) p1;
                int a = (Integer) p2;
                // shouldExecute gets bit 0 and whether the low two bits equal 2. When it declines,
                // the branch calls skipToGroupEnd instead of emitting anything, and every
                // composable branch below uses the same gate.
                if (composer.shouldExecute(a & 1, (a & 3) != 2)) {
                    Object obj = composer.rememberedValue();
                    // The callback is built only while the slot holds EMPTY and is then stored, so
                    // later recompositions reuse the same object instead of allocating a new one.
                    if (obj == empty) {
                        obj = new DialogSemantics((byte) 8);
                        composer.updateRememberedValue(obj);
                    }
                    // For this kind, state must hold a Function2, or the cast fails.
                    ComposeHelpers.renderLayoutNode(Modifiers.clickable(modifier, false, (Function1) obj), (Function2) state.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // For each axis, finds where the centre of the overlap between focus and field sits,
            // as a fraction of field's size. Example on X: focus spans 100..200 and field spans
            // 150..350 with getWidth() 200. The overlap centre is (200 + 150) / 2 = 175; minus 150
            // gives 25, and 25 / 200 = 0.125. The midpoint uses integer division, so an odd sum is
            // truncated before the division by width.
            case 1:
                IntRect focus = (IntRect) p1;
                IntRect field = (IntRect) p2;
                // Y starts at 1 because the branch below leaves it untouched when field lies
                // wholly at or above focus's top, that is when field.bottom <= focus.top.
                float fieldCentreY = 1.0f;
                float fieldCentreX;
                // A field starting at or beyond focus's right edge gives X = 0, and one ending at
                // or before focus's left edge gives X = 1. A zero-width field also gives 0, which
                // keeps the division from using a zero width.
                if (field.left < focus.right) {
                    if (field.right <= focus.left) {
                        fieldCentreX = 1.0f;
                    } else if (field.getWidth() != 0) {
                        int left = Math.max(focus.left, field.left);
                        fieldCentreX = (float) ((Math.min(focus.right, field.right) + left) / 2 - field.left) / field.getWidth();
                    } else {
                        fieldCentreX = 0.0f;
                    }
                } else {
                    fieldCentreX = 0.0f;
                }
                // Mirrors the X rules with top and bottom. A field at or below focus's bottom
                // gives 0 and a zero-height field gives 0; otherwise Y is the overlap midpoint as
                // a fraction of the height.
                if (field.top < focus.bottom) {
                    if (field.bottom > focus.top) {
                        if (field.getHeight() != 0) {
                            int top = Math.max(focus.top, field.top);
                            fieldCentreY = (float) ((Math.min(focus.bottom, field.bottom) + top) / 2 - field.top) / field.getHeight();
                        } else {
                            fieldCentreY = 0.0f;
                        }
                    }
                } else {
                    fieldCentreY = 0.0f;
                }
                // Both fractions are packed into one long and stored as a new TransformOrigin,
                // replacing whatever state held. This branch never touches a Composer.
                long packedValue = TransformOrigin.pack(fieldCentreX, fieldCentreY);
                state.setValue(new TransformOrigin(packedValue));
                return unit;
            // Kinds 2 to 6, 9, 10, 12 and 14 share one shape: a remembered handler, built from
            // state and a byte selector, is passed as the Function0 to DropdownMenu.show with
            // fixed content. Only the handler class, the selector and the content differ between
            // them.
            case 2:
                Composer composer2 = (Composer) p1;
                int a2 = (Integer) p2;
                if (composer2.shouldExecute(a2 & 1, (a2 & 3) != 2)) {
                    Object obj2 = composer2.rememberedValue();
                    // The handler is created only when the slot is empty. Unlike kinds 11 and 15,
                    // it is not rebuilt when state changes.
                    if (obj2 == empty) {
                        obj2 = new ItemClickHandler(state, (byte) 22);
                        composer2.updateRememberedValue(obj2);
                    }
                    DropdownMenu.show((Function0) obj2, null, false, null, null, null, MenuContents.confirmContent, composer2, 805306374, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Same shape as kind 2 but with selector 18 and the dismiss content. Kind 10 reuses
            // selector 18 with different content.
            case 3:
                Composer composer3 = (Composer) p1;
                int a3 = (Integer) p2;
                if (composer3.shouldExecute(a3 & 1, (a3 & 3) != 2)) {
                    Object obj3 = composer3.rememberedValue();
                    if (obj3 == empty) {
                        obj3 = new ItemClickHandler(state, (byte) 18);
                        composer3.updateRememberedValue(obj3);
                    }
                    DropdownMenu.show((Function0) obj3, null, false, null, null, null, MenuContents.dismissContent, composer3, 805306374, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer4 = (Composer) p1;
                int a4 = (Integer) p2;
                if (composer4.shouldExecute(a4 & 1, (a4 & 3) != 2)) {
                    Object obj4 = composer4.rememberedValue();
                    if (obj4 == empty) {
                        obj4 = new ItemClickHandler(state, (byte) 19);
                        composer4.updateRememberedValue(obj4);
                    }
                    DropdownMenu.show((Function0) obj4, null, false, null, null, null, MenuContents.retryContent, composer4, 805306374, 510);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Uses StateHandler rather than ItemClickHandler. Kind 6 does the same with selector 4
            // and the cancel content.
            case 5:
                Composer composer5 = (Composer) p1;
                int a5 = (Integer) p2;
                if (composer5.shouldExecute(a5 & 1, (a5 & 3) != 2)) {
                    Object obj5 = composer5.rememberedValue();
                    if (obj5 == empty) {
                        obj5 = new StateHandler(state, (byte) 10);
                        composer5.updateRememberedValue(obj5);
                    }
                    DropdownMenu.show((Function0) obj5, null, false, null, null, null, MenuContents.saveContent, composer5, 805306374, 510);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer6 = (Composer) p1;
                int a6 = (Integer) p2;
                if (composer6.shouldExecute(a6 & 1, (a6 & 3) != 2)) {
                    Object obj6 = composer6.rememberedValue();
                    if (obj6 == empty) {
                        obj6 = new StateHandler(state, (byte) 4);
                        composer6.updateRememberedValue(obj6);
                    }
                    DropdownMenu.show((Function0) obj6, null, false, null, null, null, MenuContents.cancelContent, composer6, 805306374, 510);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Shows the hint text only while the state string is blank, meaning empty or
            // whitespace only. Each branch opens a replaceable group under its own key and the
            // shared endReplaceableGroup closes it, so the hint and no-hint layouts are recorded
            // under different keys.
            case 7:
                Composer composer7 = (Composer) p1;
                int a7 = (Integer) p2;
                if (composer7.shouldExecute(a7 & 1, (a7 & 3) != 2)) {
                    if (StringsKt.isBlank((String) state.getValue())) {
                        composer7.startReplaceableGroup(-1354093993);
                        TextLabel.show(StringResources.getString("Enter your name before pairing.", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                    } else {
                        composer7.startReplaceableGroup(972799541);
                    }
                    composer7.endReplaceableGroup(false);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Shows the pause icon while state holds true and the play icon otherwise. A null
            // value fails when it is unboxed for the test.
            case 8:
                Composer composer8 = (Composer) p1;
                int a8 = (Integer) p2;
                if (composer8.shouldExecute(a8 & 1, (a8 & 3) != 2)) {
                    IconPainter iconPainter;
                    if ((Boolean) state.getValue()) {
                        iconPainter = IconCaches.pause;
                        // Each icon is built on first use and kept in a static IconCaches field,
                        // so the path construction below runs only while that field is null.
                        if (iconPainter == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFlags = VectorDefaults.defaultFillType;
                            SolidColor flags = new SolidColor(ColorConstants.SOLID);
                            // The first bar starts at (6,19), steps right 4 and runs up to (10,5)
                            // before PathSteps.finishSegment completes it. The second bar is the
                            // closed rectangle spanning x 14 to 18 and y 5 to 19.
                            PathBuilder moveTo = new PathBuilder((byte) 0);
                            moveTo.moveTo(6.0f, 19.0f);
                            moveTo.horizontalLineToRelative(4.0f);
                            moveTo.lineTo(10.0f, 5.0f);
                            PathSteps.finishSegment(moveTo, 6.0f, 5.0f, 14.0f);
                            moveTo.moveTo(14.0f, 5.0f);
                            moveTo.verticalLineToRelative(14.0f);
                            moveTo.horizontalLineToRelative(4.0f);
                            moveTo.lineTo(18.0f, 5.0f);
                            moveTo.horizontalLineToRelative(-4.0f);
                            moveTo.close();
                            ImageVectorBuilder.addPath(builder, moveTo.nodes, flags);
                            iconPainter = builder.build();
                            IconCaches.pause = iconPainter;
                        }
                    } else {
                        iconPainter = IconCaches.playArrow;
                        if (iconPainter == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFlags = VectorDefaults.defaultFillType;
                            SolidColor flags = new SolidColor(ColorConstants.SOLID);
                            // Draws a triangle. It starts at (8,5) and goes down 14 to (8,19); the
                            // relative line (11,-7) then reaches (19,12), and Close returns to the
                            // start.
                            ArrayList path = new ArrayList<>(32);
                            path.add(new MoveTo(8.0f, 5.0f));
                            path.add(new RelativeVerticalTo(14.0f));
                            path.add(new RelativeLineTo(11.0f, -7.0f));
                            path.add(PathNodes.Close);
                            ImageVectorBuilder.addPath(builder, path, flags);
                            iconPainter = builder.build();
                            IconCaches.playArrow = iconPainter;
                        }
                    }
                    // Reads state again to pick the Pause or Play description and sizes the icon
                    // to 44 through ColorPalette.sized.
                    IconKt.Icon(iconPainter, ((Boolean) state.getValue()).booleanValue() ? StringResources.getString("Pause", new Object[0]) : StringResources.getString("Play", new Object[0]), ColorPalette.sized(modifier, 44.0f), ColorConstants.TINT_COLOR, composer8, 3456, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer9 = (Composer) p1;
                int a10 = (Integer) p2;
                if (composer9.shouldExecute(a10 & 1, (a10 & 3) != 2)) {
                    Object obj7 = composer9.rememberedValue();
                    if (obj7 == empty) {
                        obj7 = new ItemClickHandler(state, (byte) 9);
                        composer9.updateRememberedValue(obj7);
                    }
                    DropdownMenu.show((Function0) obj7, null, false, null, null, null, ItemMenuContents.openContent, composer9, 805306374, 510);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer10 = (Composer) p1;
                int a11 = (Integer) p2;
                if (composer10.shouldExecute(a11 & 1, (a11 & 3) != 2)) {
                    Object obj8 = composer10.rememberedValue();
                    if (obj8 == empty) {
                        obj8 = new ItemClickHandler(state, (byte) 18);
                        composer10.updateRememberedValue(obj8);
                    }
                    DropdownMenu.show((Function0) obj8, null, false, null, null, null, ItemMenuContents.closeContent, composer10, 805306374, 510);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer11 = (Composer) p1;
                int a12 = (Integer) p2;
                if (composer11.shouldExecute(a12 & 1, (a12 & 3) != 2)) {
                    // Here the handler is rebuilt whenever composer.changed(state) returns true,
                    // so a different holder gets its own handler. This kind uses
                    // Buttons.textButton rather than a menu item.
                    boolean stateChanged = composer11.changed(state);
                    Object obj9 = composer11.rememberedValue();
                    if (stateChanged || obj9 == empty) {
                        obj9 = new ItemClickHandler(state, (byte) 8);
                        composer11.updateRememberedValue(obj9);
                    }
                    Buttons.textButton((Function0) obj9, null, false, null, null, ItemMenuContents.doneContent, composer11, 1572864, 62);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer12 = (Composer) p1;
                int a13 = (Integer) p2;
                if (composer12.shouldExecute(a13 & 1, (a13 & 3) != 2)) {
                    Object obj10 = composer12.rememberedValue();
                    if (obj10 == empty) {
                        obj10 = new ItemClickHandler(state, (byte) 7);
                        composer12.updateRememberedValue(obj10);
                    }
                    DropdownMenu.show((Function0) obj10, null, false, null, null, null, ItemMenuContents.backContent, composer12, 805306374, 510);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer13 = (Composer) p1;
                int a14 = (Integer) p2;
                if (composer13.shouldExecute(a14 & 1, (a14 & 3) != 2)) {
                    IconPainter iconPainter3;
                    // While state is true the list icon is shown with the "List view" label;
                    // otherwise the grid icon is used. As in kind 8, a null value fails when it is
                    // unboxed.
                    if ((Boolean) state.getValue()) {
                        iconPainter3 = IconCaches.viewList;
                        if (iconPainter3 == null) {
                            ImageVectorBuilder builder2 = new ImageVectorBuilder("Outlined.ViewList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFlags2 = VectorDefaults.defaultFillType;
                            SolidColor flags2 = new SolidColor(ColorConstants.SOLID);
                            // Draws an outline frame from (3,5) to (21,19). Inside it are three 2
                            // by 2 squares at x 5 to 7, starting at y 7, 11 and 15, and three
                            // 10-unit bars at x 9 to 19 level with them. Each shape is closed as
                            // its own subpath.
                            PathBuilder pathBuilder = new PathBuilder((byte) 0);
                            pathBuilder.moveTo(3.0f, 5.0f);
                            pathBuilder.verticalLineToRelative(14.0f);
                            pathBuilder.horizontalLineToRelative(18.0f);
                            pathBuilder.verticalLineTo(5.0f);
                            pathBuilder.horizontalLineTo(3.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(7.0f, 7.0f);
                            pathBuilder.verticalLineToRelative(2.0f);
                            pathBuilder.horizontalLineTo(5.0f);
                            pathBuilder.verticalLineTo(7.0f);
                            pathBuilder.horizontalLineTo(7.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(5.0f, 13.0f);
                            pathBuilder.verticalLineToRelative(-2.0f);
                            pathBuilder.horizontalLineToRelative(2.0f);
                            pathBuilder.verticalLineToRelative(2.0f);
                            pathBuilder.horizontalLineTo(5.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(5.0f, 15.0f);
                            pathBuilder.horizontalLineToRelative(2.0f);
                            pathBuilder.verticalLineToRelative(2.0f);
                            pathBuilder.horizontalLineTo(5.0f);
                            pathBuilder.verticalLineTo(15.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(19.0f, 17.0f);
                            pathBuilder.horizontalLineTo(9.0f);
                            pathBuilder.verticalLineToRelative(-2.0f);
                            pathBuilder.horizontalLineToRelative(10.0f);
                            pathBuilder.verticalLineTo(17.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(19.0f, 13.0f);
                            pathBuilder.horizontalLineTo(9.0f);
                            pathBuilder.verticalLineToRelative(-2.0f);
                            pathBuilder.horizontalLineToRelative(10.0f);
                            pathBuilder.verticalLineTo(13.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(19.0f, 9.0f);
                            pathBuilder.horizontalLineTo(9.0f);
                            pathBuilder.verticalLineTo(7.0f);
                            pathBuilder.horizontalLineToRelative(10.0f);
                            pathBuilder.verticalLineTo(9.0f);
                            pathBuilder.close();
                            ImageVectorBuilder.addPath(builder2, pathBuilder.nodes, flags2);
                            iconPainter3 = builder2.build();
                            IconCaches.viewList = iconPainter3;
                        }
                    } else {
                        // The grid icon comes from its own accessor and is not cached in this
                        // branch.
                        iconPainter3 = GridViewIcons.getGridViewIcon();
                    }
                    IconKt.Icon(iconPainter3, StringResources.getString(((Boolean) state.getValue()).booleanValue() ? "List view" : "Grid view", new Object[0]), null, 0L, composer13, 0, 12);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer14 = (Composer) p1;
                int a15 = (Integer) p2;
                if (composer14.shouldExecute(a15 & 1, (a15 & 3) != 2)) {
                    Object obj11 = composer14.rememberedValue();
                    if (obj11 == empty) {
                        obj11 = new SendFilesHandler(state, (byte) 5);
                        composer14.updateRememberedValue(obj11);
                    }
                    DropdownMenu.show((Function0) obj11, null, false, null, null, null, SendMenuContents.sendContent, composer14, 805306374, 510);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer15 = (Composer) p1;
                int a16 = (Integer) p2;
                if (composer15.shouldExecute(a16 & 1, (a16 & 3) != 2)) {
                    // Like kind 11, this rebuilds the handler whenever the composer reports that
                    // state changed, instead of keeping the first one.
                    boolean stateChanged2 = composer15.changed(state);
                    Object obj12 = composer15.rememberedValue();
                    if (stateChanged2 || obj12 == empty) {
                        obj12 = new SendFilesHandler(state, (byte) 8);
                        composer15.updateRememberedValue(obj12);
                    }
                    DropdownMenu.show((Function0) obj12, null, false, null, null, null, SendOptionContents.optionContent, composer15, 805306368, 510);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            // Any kind not listed above lands here. The prompt asks about photo sync when
            // Equality.equal matches the state string with "Photos", and about folder sync for any
            // other string.
            default:
                Composer composer16 = (Composer) p1;
                int a17 = (Integer) p2;
                if (composer16.shouldExecute(a17 & 1, (a17 & 3) != 2)) {
                    TextLabel.show(Equality.equal((String) state.getValue(), "Photos") ? StringResources.getString("Enable photo sync?", new Object[0]) : StringResources.getString("Enable folder sync?", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * The holder and kind are stored without checking that the holder's value suits that kind. A
     * mismatch shows up as a ClassCastException inside invoke.
     */
    public ComposableLambda2(MutableStateHolder mutableStateHolder, byte kind) {
        this.kind = kind;
        this.state = mutableStateHolder;
    }
}
