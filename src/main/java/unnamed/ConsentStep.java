/*
 * Picks one piece of button or label content by a byte id and emits it into a Composer, returning
 * Unit for every id. The single entry point is invoke, which switches on the id fixed at
 * construction: ids 0 to 27 render inline, 28 goes through showDone, and any other value falls to
 * the Copy link default. Each branch first unboxes the changed flags and asks
 * composer.shouldRender. Only when that call agrees does the branch emit text, icons or nodes;
 * otherwise it calls skipRest. Case 13 alone builds layout nodes by hand, opening a row and a
 * nested column and closing both before it returns.
 */
package unnamed;

import kotlin.Unit;

// Each id selects the content of one button or label.
public final class ConsentStep implements ComposeBlock {

    /**
     * Set once by the constructor and never changed, so one instance always renders the same
     * content. As a byte it ranges from -128 to 127. Only 0 to 28 have their own case, and every
     * other value, negatives included, renders the default Copy link label.
     */
    public final byte id;

    /**
     * Stores the id without checking it. An id outside 0 to 28 is accepted here and later falls to
     * the default branch of invoke.
     */
    public ConsentStep(byte id) {
        this.id = id;
    }

    /**
     * Body of case 28. It uses the same render check and Unit result as the inline cases and
     * shows "Done".
     */
    private final Object showDone(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
            // Passes only the text and the composer and leaves every style slot at null or zero,
            // the same argument pattern as most inline label cases.
            TextLabel.show(LocalizedText.format("Done", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262142);
        } else {
            composer.skipRest();
        }
        // Returned as Object so that invoke can hand it back unchanged from case 28.
        return Unit.INSTANCE;
    }

    /**
     * Every branch casts composerObject to Composer and changedObject to Integer. Other types
     * throw ClassCastException, and a null changedObject throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        byte id = this.id;
        // Shared base modifier for the cases that size icons, spacers and the spinner (6, 13 and
        // 26). The plain label cases never read it.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // Every branch returns this same Unit instance, so the caller never gets any other result.
        Unit unit = Unit.INSTANCE;
        // The byte widens to int for the switch, so a negative id matches no case and takes the
        // default branch.
        switch (id) {
            case 0:
                {
                    // The casts happen before the render check, so a wrong argument type throws
                    // even when nothing would be drawn.
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Worked flags: changed = 16 gives 16 & 1 = 0 and 16 & 0x11 = 16, so the
                    // second argument is false. changed = 17 gives 1 and 17, so it is true.
                    // changed = 0 gives 0 and true. Every inline case and showDone use this same
                    // test.
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        // Case 2 shows the same Save text with default arguments. This call
                        // instead passes ColorConstants.SAVE_LABEL in the third slot and 384 and
                        // 262138 as trailing ints, so the two Save labels are not drawn the same
                        // way.
                        TextLabel.show(LocalizedText.format("Save", new Object[0]), null, ColorConstants.SAVE_LABEL, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 384, 0, 262138);
                    } else {
                        // When shouldRender refuses, the branch emits nothing and calls skipRest
                        // instead. Each case keeps this either-or, so a single call never both
                        // emits and skips.
                        composer.skipRest();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        // The text passes through LocalizedText.format with an empty argument
                        // array, so nothing is substituted into the string.
                        TextLabel.show(LocalizedText.format("Allow camera access", new Object[0]), null, 0L, null, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        // Same text as case 0, but every optional argument is left at its default
                        // value.
                        TextLabel.show(LocalizedText.format("Save", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        // Cancel is shared by cases 3, 5, 8, 22 and 24, each with identical
                        // arguments. Changing the text or style in one of them leaves the others
                        // as they are.
                        TextLabel.show(LocalizedText.format("Cancel", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        TextLabel.show(LocalizedText.format("Approve this device", new Object[0]), null, 0L, null, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        TextLabel.show(LocalizedText.format("Cancel", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        // Icon first, sized with Dimens.SCAN_ICON_SIZE on the shared modifier,
                        // then a spacer as wide as Dimens.SCAN_ICON_GAP, then the label. The emit
                        // order is the order the three appear in.
                        IconImage.show(ScannerIcons.getQrCodeScannerIcon(), null, Sizing.size(modifier, Dimens.SCAN_ICON_SIZE), 0L, composer, 48, 8);
                        Spacing.spacer(composer, Sizing.width(modifier, Dimens.SCAN_ICON_GAP));
                        TextLabel.show(LocalizedText.format("Scan browser QR code", new Object[0]), null, 0L, null, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        TextLabel.show(LocalizedText.format("Approve browser", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        TextLabel.show(LocalizedText.format("Cancel", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        // Cases 9 and 10 emit identical Sync now labels and differ only in the id
                        // that selects them.
                        TextLabel.show(LocalizedText.format("Sync now", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        TextLabel.show(LocalizedText.format("Sync now", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        // Cases 11 and 12 are likewise identical OK labels.
                        TextLabel.show(LocalizedText.format("OK", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        TextLabel.show(LocalizedText.format("OK", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        // Row with a spinner next to a column of two labels.
                        UiModifier padded = Padding.symmetric(modifier, 22.0F, 18.0F);
                        // Row policy with a spacing of 14.0F between children and vertical
                        // centering. It is built before the node is opened and written onto the
                        // node once it has been created or reused.
                        RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(14.0F, true, new DpHolder((byte) 0)), Alignments.VERTICAL_CENTER, composer, 54);
                        // The key hash, the current locals and the materialized modifier are all
                        // captured before startReusableNode and written to the node after it.
                        int hashCode = Long.hashCode(composer.compositeKey);
                        LocalsMap locals = composer.currentLocals();
                        // The node later receives this materialized result, not the padded
                        // modifier itself, with its 22.0F and 18.0F symmetric padding.
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                        // Opens the row node. Both startReusableNode calls in this case are
                        // matched by the two endNode(true) calls at its end, closing in reverse
                        // order.
                        composer.startReusableNode();
                        // The inserting flag decides between creating a fresh node from
                        // LAYOUT_NODE and reusing the existing one. Exactly one of the two runs.
                        boolean inserting = composer.inserting;
                        // Held in a local because the nested column opens its node with the same
                        // factory.
                        NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        // The setters are kept in locals so that the column section can apply the
                        // same setters to its own node.
                        NodeSetter setPolicy = NodeSetters.MEASURE_POLICY;
                        NodeUpdates.set(setPolicy, composer, rowPolicy);
                        NodeSetter setLocals = NodeSetters.LOCALS;
                        NodeUpdates.set(setLocals, composer, locals);
                        // The int hash is boxed to Integer before it is passed to NodeUpdates.set.
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = NodeSetters.KEY_HASH;
                        NodeUpdates.set(setKeyHash, composer, keyHash);
                        // commit runs after the policy, locals and key hash and before the
                        // modifier, so the modifier is the last value set on the row.
                        NodeUpdates.commit(composer);
                        NodeSetter setModifier = NodeSetters.MODIFIER;
                        NodeUpdates.set(setModifier, composer, materialized);
                        // The spinner is the row's first child, emitted while the row is still
                        // open, so it comes before the column.
                        ProgressSpinner.show(Sizing.size(modifier, 26.0F), 0L, 3.0F, 0L, 0, 0.0F, composer, 390, 58);
                        // Second child of the row: a column using top arrangement and start
                        // alignment.
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.HORIZONTAL_START, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compositeKey);
                        LocalsMap columnLocals = composer.currentLocals();
                        // The column takes the plain shared modifier, so the row's padding is not
                        // applied a second time.
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
                        // Opens the column node inside the row. Everything emitted from here until
                        // the first endNode belongs to the column.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdates.set(setPolicy, composer, columnPolicy);
                        NodeUpdates.set(setLocals, composer, columnLocals);
                        // Unlike the row, the column writes its key hash through
                        // ComposeSupport.setKeyHash rather than NodeUpdates.set followed by
                        // commit.
                        ComposeSupport.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, columnModifier);
                        TextLabel.show(LocalizedText.format("Homevault", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                        TextLabel.show(LocalizedText.format("Preparing\u2026", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        // The first endNode closes the column and the second closes the row. The
                        // two calls stay paired with the two startReusableNode calls above.
                        composer.endNode(true);
                        composer.endNode(true);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        // Cases 14 and 18 share this text and these arguments.
                        TextLabel.show(LocalizedText.format("Save to my node", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        // Keep appears in cases 15 and 23 with identical arguments.
                        TextLabel.show(LocalizedText.format("Keep", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        TextLabel.show(LocalizedText.format("Discard", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        TextLabel.show(LocalizedText.format("Connect to your node", new Object[0]), null, 0L, null, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        TextLabel.show(LocalizedText.format("Save to my node", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        TextLabel.show(LocalizedText.format("Open in browser", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        TextLabel.show(LocalizedText.format("Resume", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        TextLabel.show(LocalizedText.format("Pause", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        TextLabel.show(LocalizedText.format("Cancel", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        TextLabel.show(LocalizedText.format("Keep", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        TextLabel.show(LocalizedText.format("Cancel", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        TextLabel.show(LocalizedText.format("Copy password", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        // The cancel icon is built once and cached.
                        VectorIcon icon = CancelIcon.cached;
                        if (icon == null) {
                            // All path coordinates below lie between 2 and 22, inside the 24.0F
                            // values passed here.
                            VectorBuilder builder = new VectorBuilder("Outlined.Cancel", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = FillTypes.DEFAULT;
                            SolidColor brush = new SolidColor(ColorConstants.ICON_FILL);
                            PathBuilder path = new PathBuilder((byte) 0);
                            // First subpath: starting at (12, 2), one curve to (2, 12) and three
                            // smooth curves through (12, 22) and (22, 12) lead back to (12, 2).
                            // This traces a circle of radius 10 about (12, 12).
                            path.moveTo(12.0F, 2.0F);
                            path.curveTo(6.47F, 2.0F, 2.0F, 6.47F, 2.0F, 12.0F);
                            path.smoothCurveToRelative(4.47F, 10.0F, 10.0F, 10.0F);
                            path.smoothCurveToRelative(10.0F, -4.47F, 10.0F, -10.0F);
                            path.smoothCurveTo(17.53F, 2.0F, 12.0F, 2.0F);
                            path.close();
                            // Second subpath: from (12, 20), four relative curves pass (4, 12),
                            // (12, 4) and (20, 12) and return, tracing a circle of radius 8 about
                            // the same centre.
                            path.moveTo(12.0F, 20.0F);
                            path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                            path.smoothCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                            path.smoothCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                            path.smoothCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                            path.close();
                            // Third subpath: eleven lineTo steps and a close outline an X centred
                            // on (12, 12), with its tips near the corners of the square from 7 to
                            // 17.
                            path.moveTo(15.59F, 7.0F);
                            path.lineTo(12.0F, 10.59F);
                            path.lineTo(8.41F, 7.0F);
                            path.lineTo(7.0F, 8.41F);
                            path.lineTo(10.59F, 12.0F);
                            path.lineTo(7.0F, 15.59F);
                            path.lineTo(8.41F, 17.0F);
                            path.lineTo(12.0F, 13.41F);
                            path.lineTo(15.59F, 17.0F);
                            path.lineTo(17.0F, 15.59F);
                            path.lineTo(13.41F, 12.0F);
                            path.lineTo(17.0F, 8.41F);
                            path.close();
                            // All three subpaths are added as one path filled with the ICON_FILL
                            // solid color.
                            VectorBuilder.addPath(builder, path.nodes, brush);
                            icon = builder.build();
                            // The icon is stored only after build returns, so the cache never
                            // holds a partly built icon.
                            CancelIcon.cached = icon;
                        }
                        // Same icon, spacer and label order as case 6, but with fixed sizes of
                        // 16.0F and 6.0F instead of the Dimens values.
                        IconImage.show(icon, null, Sizing.size(modifier, 16.0F), 0L, composer, 432, 8);
                        Spacing.spacer(composer, Sizing.width(modifier, 6.0F));
                        TextLabel.show(LocalizedText.format("Revoke", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        TextLabel.show(LocalizedText.format("Share link", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 28:
                // Delegates with the same three arguments. showDone does its own casts and returns
                // Unit.
                return showDone(scope, composerObject, changedObject);
            // Reached by ids 29 to 127 and by every negative id.
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        TextLabel.show(LocalizedText.format("Copy link", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
        }
    }
}
