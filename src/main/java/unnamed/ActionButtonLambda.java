/*
 * Renders one fixed button label chosen by the byte selector given at construction. invoke reads a
 * composer from its second argument and an Integer of flags from its third. It asks
 * composer.shouldExecute whether to emit content: on yes it looks up a string by key through
 * StringResources.get and hands it to Labels.BasicLabel with that composer, and on no it calls
 * skipToGroupEnd. Selectors 0 to 28 each have their own case and any other byte value falls to the
 * default; cases 27, 28 and the default also pass ColorConstants.LABEL_COLOR, case 14 emits
 * nothing, and every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ActionButtonLambda implements ComposeBlock {

    /**
     * Selects which branch of invoke runs, and since it is final one instance always renders the
     * same label. As a byte it ranges from -128 to 127, and every value outside 0 to 28, negatives
     * included, reaches the default branch.
     */
    public final byte type;

    /**
     * Stores the selector without checking its range; an out-of-range value is not rejected here
     * and later renders the default colored Cancel label.
     */
    public ActionButtonLambda(byte type) {
        this.type = type;
    }

    /**
     * The second argument must be a Composer and the third an Integer, or the casts in each branch
     * throw ClassCastException; a null third argument throws NullPointerException when it is
     * unboxed.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte type = this.type;
        // Every branch returns this same Unit instance, so callers get no value back whichever
        // label was drawn or skipped.
        Unit unit = Unit.INSTANCE;
        // Dispatches over 29 numbered cases and a default; each case ends in its own return, so
        // control never falls through into the next case.
        switch (type) {
            case 0:
                // The casts sit inside each branch, so a new case must repeat both casts before it
                // uses the composer or the flags.
                Composer composer = (Composer) p2;
                // Of this flag word, only bit 0 and bit 4 (value 16) are read by the test below.
                int intValue = ((Integer) p3).intValue();
                // shouldExecute receives the low bit and a boolean that is false only when bit 4
                // is set and bit 0 is clear. For flags 16 or 18, masking with 0x11 gives 16, so
                // the boolean is false; for 0, 1 or 17 it gives 0, 1 or 17, so it is true. The
                // result decides whether the label is emitted or the group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The key is looked up with an empty argument array, so no format arguments
                    // are supplied. Cases 3, 6, 8, 9, 12, 18, 19, 22, 25 and the default use the
                    // same Cancel key, but each is a separate selector, so changing this key
                    // leaves the others unchanged.
                    String string = StringResources.get("Cancel", new Object[0]);
                    // Only the text and the composer carry real values; every other slot is null,
                    // 0, 0L or false, ending with 0, 0 and 262142, the same constants every branch
                    // from 0 to 26 passes.
                    Labels.BasicLabel(string, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // When shouldExecute returns false, no label is emitted and the composer skips
                    // to the end of the current group before the Unit result is returned.
                    composer.skipToGroupEnd();
                }
                return unit;
            // Done is produced only by selector 1.
            case 1:
                Composer composer2 = (Composer) p2;
                int intValue2 = ((Integer) p3).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    String string2 = StringResources.get("Done", new Object[0]);
                    Labels.BasicLabel(string2, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Search is produced only by selector 2.
            case 2:
                Composer composer3 = (Composer) p2;
                int intValue3 = ((Integer) p3).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    String string3 = StringResources.get("Search", new Object[0]);
                    Labels.BasicLabel(string3, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) p2;
                int intValue4 = ((Integer) p3).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    String string4 = StringResources.get("Cancel", new Object[0]);
                    Labels.BasicLabel(string4, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) p2;
                int intValue5 = ((Integer) p3).intValue();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 0x11) != 16)) {
                    // Sign in is produced only by selector 4.
                    String string5 = StringResources.get("Sign in", new Object[0]);
                    Labels.BasicLabel(string5, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // This Close uses the label's default color, while case 27 uses the same key with
            // LABEL_COLOR.
            case 5:
                Composer composer6 = (Composer) p2;
                int intValue6 = ((Integer) p3).intValue();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 0x11) != 16)) {
                    String string6 = StringResources.get("Close", new Object[0]);
                    Labels.BasicLabel(string6, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) p2;
                int intValue7 = ((Integer) p3).intValue();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 0x11) != 16)) {
                    String string7 = StringResources.get("Cancel", new Object[0]);
                    Labels.BasicLabel(string7, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) p2;
                int intValue8 = ((Integer) p3).intValue();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 0x11) != 16)) {
                    // Update is produced only by selector 7.
                    String string8 = StringResources.get("Update", new Object[0]);
                    Labels.BasicLabel(string8, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) p2;
                int intValue9 = ((Integer) p3).intValue();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 0x11) != 16)) {
                    String string9 = StringResources.get("Cancel", new Object[0]);
                    Labels.BasicLabel(string9, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) p2;
                int intValue10 = ((Integer) p3).intValue();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 0x11) != 16)) {
                    String string10 = StringResources.get("Cancel", new Object[0]);
                    Labels.BasicLabel(string10, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            // OK is shared by selectors 10, 15, 20 and 24, all without a color.
            case 10:
                Composer composer11 = (Composer) p2;
                int intValue11 = ((Integer) p3).intValue();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 0x11) != 16)) {
                    String string11 = StringResources.get("OK", new Object[0]);
                    Labels.BasicLabel(string11, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) p2;
                int intValue12 = ((Integer) p3).intValue();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 0x11) != 16)) {
                    // Retry uploads is produced only by selector 11.
                    String string12 = StringResources.get("Retry uploads", new Object[0]);
                    Labels.BasicLabel(string12, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) p2;
                int intValue13 = ((Integer) p3).intValue();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 0x11) != 16)) {
                    String string13 = StringResources.get("Cancel", new Object[0]);
                    Labels.BasicLabel(string13, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) p2;
                int intValue14 = ((Integer) p3).intValue();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 0x11) != 16)) {
                    // Not now is produced only by selector 13.
                    String string14 = StringResources.get("Not now", new Object[0]);
                    Labels.BasicLabel(string14, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            // Emits nothing: when shouldExecute is true the branch goes straight to the return,
            // and when it is false it calls skipToGroupEnd, so no label call is made on either
            // path.
            case 14:
                Composer composer15 = (Composer) p2;
                int intValue15 = ((Integer) p3).intValue();
                // This is the same test as in the other branches, negated, so only the skip path
                // has a body.
                if (!composer15.shouldExecute(intValue15 & 1, (intValue15 & 0x11) != 16)) {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) p2;
                int intValue16 = ((Integer) p3).intValue();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 0x11) != 16)) {
                    String string15 = StringResources.get("OK", new Object[0]);
                    Labels.BasicLabel(string15, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            // Selectors 16 and 17 produce the identical Open in another app label.
            case 16:
                Composer composer17 = (Composer) p2;
                int intValue17 = ((Integer) p3).intValue();
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 0x11) != 16)) {
                    String string16 = StringResources.get("Open in another app", new Object[0]);
                    Labels.BasicLabel(string16, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) p2;
                int intValue18 = ((Integer) p3).intValue();
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 0x11) != 16)) {
                    String string17 = StringResources.get("Open in another app", new Object[0]);
                    Labels.BasicLabel(string17, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) p2;
                int intValue19 = ((Integer) p3).intValue();
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 0x11) != 16)) {
                    String string18 = StringResources.get("Cancel", new Object[0]);
                    Labels.BasicLabel(string18, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) p2;
                int intValue20 = ((Integer) p3).intValue();
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 0x11) != 16)) {
                    String string19 = StringResources.get("Cancel", new Object[0]);
                    Labels.BasicLabel(string19, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) p2;
                int intValue21 = ((Integer) p3).intValue();
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 0x11) != 16)) {
                    String string20 = StringResources.get("OK", new Object[0]);
                    Labels.BasicLabel(string20, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) p2;
                int intValue22 = ((Integer) p3).intValue();
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 0x11) != 16)) {
                    // Save is produced only by selector 21.
                    String string21 = StringResources.get("Save", new Object[0]);
                    Labels.BasicLabel(string21, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) p2;
                int intValue23 = ((Integer) p3).intValue();
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 0x11) != 16)) {
                    String string22 = StringResources.get("Cancel", new Object[0]);
                    Labels.BasicLabel(string22, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) p2;
                int intValue24 = ((Integer) p3).intValue();
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 0x11) != 16)) {
                    // Delete Connection is produced only by selector 23.
                    String string23 = StringResources.get("Delete Connection", new Object[0]);
                    Labels.BasicLabel(string23, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) p2;
                int intValue25 = ((Integer) p3).intValue();
                if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 0x11) != 16)) {
                    String string24 = StringResources.get("OK", new Object[0]);
                    Labels.BasicLabel(string24, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) p2;
                int intValue26 = ((Integer) p3).intValue();
                if (composer26.shouldExecute(intValue26 & 1, (intValue26 & 0x11) != 16)) {
                    String string25 = StringResources.get("Cancel", new Object[0]);
                    Labels.BasicLabel(string25, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) p2;
                int intValue27 = ((Integer) p3).intValue();
                if (composer27.shouldExecute(intValue27 & 1, (intValue27 & 0x11) != 16)) {
                    // Connect is produced only by selector 26.
                    String string26 = StringResources.get("Connect", new Object[0]);
                    Labels.BasicLabel(string26, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            // From this case on, the branches pass a color; case 27 is the colored counterpart of
            // case 5's Close.
            case 27:
                Composer composer28 = (Composer) p2;
                int intValue28 = ((Integer) p3).intValue();
                if (composer28.shouldExecute(intValue28 & 1, (intValue28 & 0x11) != 16)) {
                    String string27 = StringResources.get("Close", new Object[0]);
                    // Read from ColorConstants on each call and passed in the third argument slot,
                    // where the uncolored branches pass 0L.
                    long color = ColorConstants.LABEL_COLOR;
                    // Along with the color, this call passes 384 where the uncolored calls pass 0,
                    // and it ends with 262138, which is 4 less than 262142. Cases 27, 28 and the
                    // default share all three differences.
                    Labels.BasicLabel(string27, null, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 384, 0, 262138);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer29 = (Composer) p2;
                int intValue29 = ((Integer) p3).intValue();
                if (composer29.shouldExecute(intValue29 & 1, (intValue29 & 0x11) != 16)) {
                    // Edit is produced only by selector 28, in the colored style.
                    String string28 = StringResources.get("Edit", new Object[0]);
                    long color2 = ColorConstants.LABEL_COLOR;
                    Labels.BasicLabel(string28, null, color2, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 384, 0, 262138);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            // Catches every selector not listed, for example 29, 100 or -1, and renders a colored
            // Cancel, unlike the uncolored Cancel of the numbered Cancel cases.
            default:
                Composer composer30 = (Composer) p2;
                int intValue30 = ((Integer) p3).intValue();
                if (composer30.shouldExecute(intValue30 & 1, (intValue30 & 0x11) != 16)) {
                    String string29 = StringResources.get("Cancel", new Object[0]);
                    long color3 = ColorConstants.LABEL_COLOR;
                    Labels.BasicLabel(string29, null, color3, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 384, 0, 262138);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
