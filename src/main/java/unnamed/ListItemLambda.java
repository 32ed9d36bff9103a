/*
 * Runs as the content of one lazy-list row and reads that row's entry from items using the index
 * argument. Each call first fills in change flags for the scope and the index, and skips the body
 * when those flags show nothing changed. Otherwise it emits into the Composer in a fixed order:
 * start a group, open a reusable node, set its measure policy, locals, key hash and modifier, draw
 * the children, then close each node and group in reverse order. Click handlers are remembered in
 * the composer and rebuilt only when their inputs change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import java.util.List;

/**
 * Draws one lazy-list item. Kind 0 shows a string entry for a ShareConnectViewModel, and any other
 * kind shows an UploadItem row for a AccountState.
 */
public final class ListItemLambda implements LambdaFunction {
    /**
     * Also decides the types that viewModel and the items entries are cast to, so a mismatched
     * kind fails with ClassCastException.
     */
    public final byte kind;
    /**
     * Indexed by the second invoke argument; an index outside the list throws
     * IndexOutOfBoundsException from List.get.
     */
    public final List items;
    public final Object viewModel;

    public ListItemLambda(List list, Object obj, byte b) {
        this.kind = b;
        this.items = list;
        this.viewModel = obj;
    }

    @Override // unnamed.LambdaFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // A remembered slot equal to policyKind gets a new click action even when none of its
        // inputs changed.
        PolicyKind policyKind = ShortcutDefaults.defaultDetector;
        NodeFactory nodeFactory = ComposeBlockKt.NODE_FACTORY;
        HorizontalAlignment horizontal = AlignmentDefaults.INSTANCE;
        List list = this.items;
        int i2 = 4;
        switch (i) {
            case 0:
                ItemScope itemScope = (ItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                ShareConnectViewModel shareConnectViewModel = (ShareConnectViewModel) this.viewModel;
                // Bits 2 and 4 describe the scope. When the caller left both clear, the composer
                // is asked and the answer recorded: 4 if the scope changed, 2 if not. Bits 16 and
                // 32 do the same for the index.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= !composer.changed(itemScope) ? 2 : i2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // 147 masks bits 1, 2, 16 and 128. The second argument is false only when the
                // result is 146: scope unchanged (2), index unchanged (16), bit 128 set and bit 1
                // clear. Example: flags 0 with an unchanged scope and index become 18, and 18 &
                // 147 = 18, so the body runs.
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
                    String str = (String) list.get(intValue);
                    composer.startReplaceableGroup(-341118090);
                    FillModifier colorPalette = ColorPalette.INSTANCE;
                    // The action is keyed to both the view model instance and the string, so a
                    // change to either replaces the remembered ItemClickAction, which is built
                    // with kind 1.
                    boolean changed = composer.changedInstance(shareConnectViewModel) | composer.changed(str);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == policyKind) {
                        rememberedValue = new ItemClickAction(shareConnectViewModel, str, (byte) 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Modifier clickable = ComposeUpdater.clickable(colorPalette, false, null, null, (Function0) rememberedValue, 15);
                    Modifier paddingAround = PaddingModifiers.paddingAround(clickable, 0.0f, 12.0f, 1);
                    ColumnMeasure columnMeasure = ColumnLayout.measure(horizontal, ArrangementDefaults.SPACED, composer, 48);
                    // The long composite key hash is folded to an int with Long.hashCode before it
                    // is stored on the node.
                    int hash = Long.hashCode(composer.compositeKeyHash);
                    Measurer currentMeasurer = composer.currentMeasurer();
                    Modifier materialize = Modifiers.materialize(composer, paddingAround);
                    ConfigKeys.defaultKeys.getClass();
                    // The reusable node is opened first. While the composer is inserting, a new
                    // node is built from nodeFactory; otherwise the existing node at this position
                    // is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(NodeSetters.SetMeasurePolicy, composer, columnMeasure);
                    ComposeUpdater.set(NodeSetters.SetCompositionLocalMap, composer, currentMeasurer);
                    ComposeUpdater.set(NodeSetters.SetCompositeKeyHash, composer, Integer.valueOf(hash));
                    ComposeUpdater.end(composer);
                    ComposeUpdater.set(NodeSetters.SetModifier, composer, materialize);
                    IconImage.draw(FilesIcon.get(), null, PaddingModifiers.paddingFrom(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 12.0f, 0.0f, 11), 0L, composer, 432, 8);
                    TextLabel.draw(str, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // endBlock(true) closes the node opened by startReusableNode, and
                    // endBlock(false) closes the group with key -341118090; each open is closed in
                    // reverse order.
                    composer.endBlock(true);
                    composer.endBlock(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ItemScope itemScope2 = (ItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                // In this branch viewModel is an AccountState, and only the cancel action captures
                // it.
                AccountState nodeSyncManager = (AccountState) this.viewModel;
                if ((intValue4 & 6) == 0) {
                    intValue4 |= !composer2.changed(itemScope2) ? 2 : 4;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                int i3 = intValue4;
                if (composer2.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
                    UploadItem uploadItem = (UploadItem) list.get(intValue3);
                    composer2.startReplaceableGroup(-2070756777);
                    // The column holds the text row and, once that row is closed, the optional
                    // cancel button.
                    ColumnMeasure columnMeasure2 = ColumnLayout.measure(horizontal, ArrangementDefaults.SPACED, composer2, 48);
                    int hash2 = Long.hashCode(composer2.compositeKeyHash);
                    Measurer currentMeasurer2 = composer2.currentMeasurer();
                    Modifier materialize2 = Modifiers.materialize(composer2, ModifierCompanion.INSTANCE);
                    ConfigKeys.defaultKeys.getClass();
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUpdater.set(NodeSetters.SetMeasurePolicy, composer2, columnMeasure2);
                    ComposeUpdater.set(NodeSetters.SetCompositionLocalMap, composer2, currentMeasurer2);
                    ComposeUpdater.set(NodeSetters.SetCompositeKeyHash, composer2, Integer.valueOf(hash2));
                    ComposeUpdater.end(composer2);
                    ComposeUpdater.set(NodeSetters.SetModifier, composer2, materialize2);
                    Modifier paddingAround2 = PaddingModifiers.paddingAround(new WeightModifier(1.0f, true), 0.0f, 8.0f, 1);
                    LayoutMeasure rowMeasure = RowLayout.measure(AlignmentDefaults.CENTER, ArrangementDefaults.START, composer2, 0);
                    int hash3 = Long.hashCode(composer2.compositeKeyHash);
                    Measurer currentMeasurer3 = composer2.currentMeasurer();
                    Modifier materialize3 = Modifiers.materialize(composer2, paddingAround2);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUpdater.set(NodeSetters.SetMeasurePolicy, composer2, rowMeasure);
                    ComposeUpdater.set(NodeSetters.SetCompositionLocalMap, composer2, currentMeasurer3);
                    // A single helper call sets the key hash here, where the column used a set
                    // call followed by ComposeUpdater.end.
                    ComposeNodeHelpers.setCompositeKeyHash(hash3, composer2, NodeSetters.SetCompositeKeyHash, composer2);
                    ComposeUpdater.set(NodeSetters.SetModifier, composer2, materialize3);
                    TextLabel.draw(uploadItem.name, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer2, 0, 24960, 241662);
                    // The status text is computed by the upload's phase from its current percent.
                    String label = uploadItem.phase.label(uploadItem.percent);
                    TextLabel.draw(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer2.consume(ContentColors.INSTANCE)).captionStyle, composer2, 0, 0, 131070);
                    // A blank detail, meaning empty or whitespace only, draws nothing. It still
                    // opens and closes an empty group with its own key, so the two branches keep
                    // distinct group keys.
                    if (!StringsKt.isBlank(uploadItem.detail)) {
                        composer2.startReplaceableGroup(-354629831);
                        String str2 = uploadItem.detail;
                        TextStyle textStyle = ((TextStyles) composer2.consume(ContentColors.INSTANCE)).captionStyle;
                        TextLabel.draw(str2, null, ((ColorScheme) composer2.consume(TypographyKey.INSTANCE)).secondaryText, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 131066);
                        composer2.endBlock(false);
                    } else {
                        composer2.startReplaceableGroup(-354488564);
                        composer2.endBlock(false);
                    }
                    // Closes the row node, so the cancel button below becomes a child of the
                    // column.
                    composer2.endBlock(true);
                    // Only cancellable uploads get a button. Its action is remembered per view
                    // model and upload item and is built with kind 0.
                    if (uploadItem.cancellable) {
                        composer2.startReplaceableGroup(1075566969);
                        boolean changed2 = composer2.changedInstance(nodeSyncManager) | composer2.changedInstance(uploadItem);
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (changed2 || rememberedValue2 == policyKind) {
                            rememberedValue2 = new ItemClickAction(nodeSyncManager, uploadItem, (byte) 0);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        ActionButtons.secondary((Function0) rememberedValue2, null, false, null, null, null, MenuContents.DEFAULT, composer2, 805306368, 510);
                    } else {
                        // The non-cancellable branch opens an empty group so that the
                        // endBlock(false) below closes a group on both paths.
                        composer2.startReplaceableGroup(-1017088330);
                    }
                    composer2.endBlock(false);
                    // Closes the column node, then the group with key -2070756777.
                    composer2.endBlock(true);
                    composer2.endBlock(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
