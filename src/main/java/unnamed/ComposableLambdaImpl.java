/*
 * Packs one composable call into a two-argument function object. A constructor records an opcode,
 * up to three argument objects and an int of flags, and invoke later replays the call against the
 * composer it receives. invoke switches on the opcode, casts the three slots to the types that
 * case expects, and forwards them with the composer and a changed value derived from the stored
 * flags. A slot holding an object that is not of the cast type throws ClassCastException when
 * invoked. Every path returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaImpl implements Function2 {
    /**
     * Selects the case in invoke. The typed constructors fix it to 4, 7 or 3, and the two general
     * constructors take it from the caller.
     */
    public final byte opcode;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Source of the changed value passed on. Most cases OR in 0x01 before updateChangedFlags,
     * while case 7 hands this value to ItemSlot as an ordinary argument.
     */
    public final int flags;

    /**
     * Block-first constructor for opcode 4. The block goes into third so that case 4 can call it
     * with first and second as its two leading arguments.
     */
    public ComposableLambdaImpl(ComposableBlock composableBlock, Object first, Object second, int flags) {
        this.opcode = 4;
        this.third = composableBlock;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        byte op = this.opcode;
        int flagsVal = this.flags;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        // Every case breaks out to return this same Unit, so the result carries no data.
        Unit result = Unit.INSTANCE;
        Object firstValue = this.first;

        switch (op) {
            case 0: {
                Function0 action = (Function0) firstValue;
                Properties dialogData = (Properties) secondValue;
                ComposableBlock block = (ComposableBlock) thirdValue;
                Composer comp = (Composer) composer;
                int intVal = (Integer) changedFlags;
                // Example: stored flags 6 become 6 | 0x01 = 7 before updateChangedFlags, while an
                // odd value such as 5 is unchanged by the OR. The same pattern repeats in every
                // case except 4 and 7.
                ComposeHelpers.showDialogHost(action, dialogData, block, comp, ComposerUtils.updateChangedFlags(flagsVal | 0x01));
                break;
            }
            case 1: {
                ActionModeState state = (ActionModeState) firstValue;
                ActionModeOwner owner = (ActionModeOwner) secondValue;
                ComposableBlock block = (ComposableBlock) thirdValue;
                Composer comp = (Composer) composer;
                int intVal = (Integer) changedFlags;
                ActionModeKt.ActionModeHost(state, owner, block, comp, ComposerUtils.updateChangedFlags(flagsVal | 0x01));
                break;
            }
            case 2: {
                Modifier fill = (Modifier) firstValue;
                CompositionKey source = (CompositionKey) secondValue;
                ComposableBlock block = (ComposableBlock) thirdValue;
                Composer comp = (Composer) composer;
                int intVal = (Integer) changedFlags;
                CodecUtils.renderBlock(fill, source, block, comp, ComposerUtils.updateChangedFlags(flagsVal | 0x01));
                break;
            }
            case 3: {
                ScopeRunner runner = (ScopeRunner) firstValue;
                MutableStateHolder holder = (MutableStateHolder) secondValue;
                ComposableBlock block = (ComposableBlock) thirdValue;
                Composer comp = (Composer) composer;
                int intVal = (Integer) changedFlags;
                ScopeHelpers.ScopedContent(runner, holder, block, comp, ComposerUtils.updateChangedFlags(flagsVal | 0x01));
                break;
            }
            case 4: {
                ComposableBlock block = (ComposableBlock) thirdValue;
                Composer comp = (Composer) composer;
                int intVal = (Integer) changedFlags;
                // first and second are passed to the block uncast, so this case accepts any object
                // types in those two slots.
                block.invoke(firstValue, secondValue, comp, ComposerUtils.updateChangedFlags(flagsVal) | 0x01);
                break;
            }
            case 5: {
                ActionState state = (ActionState) firstValue;
                Modifier modifier = (Modifier) secondValue;
                ComposableBlock block = (ComposableBlock) thirdValue;
                Composer comp = (Composer) composer;
                int intVal = (Integer) changedFlags;
                ActionHelpers.ActionContent(state, modifier, block, comp, ComposerUtils.updateChangedFlags(flagsVal | 0x01));
                break;
            }
            // This opcode is built through the Function0 constructor, which puts the callback in
            // first and shifts the other two arguments into second and third.
            case 6: {
                UserRecord userRecord = (UserRecord) secondValue;
                SessionState sessionState = (SessionState) thirdValue;
                Function0 action = (Function0) firstValue;
                Composer comp = (Composer) composer;
                int intVal = (Integer) changedFlags;
                AccountDialogs.AccountDialog(userRecord, sessionState, action, comp, ComposerUtils.updateChangedFlags(flagsVal | 0x01));
                break;
            }
            case 7: {
                ColumnCell scope = (ColumnCell) firstValue;
                Composer comp = (Composer) composer;
                int intVal = (Integer) changedFlags;
                // This case passes a fixed changed value. The stored flags go to ItemSlot as a
                // plain argument instead.
                int flags = ComposerUtils.updateChangedFlags(0x01);
                // secondValue and this.third reach ItemSlot as plain Object values, with no cast
                // in this class.
                AvatarEditorKt.ItemSlot(scope, secondValue, this.flags, this.third, comp, flags);
                break;
            }
            case 8: {
                CachedContentProvider provider = (CachedContentProvider) firstValue;
                ComposableBlock block = (ComposableBlock) thirdValue;
                Composer comp = (Composer) composer;
                int intVal = (Integer) changedFlags;
                provider.renderContent(secondValue, block, comp, ComposerUtils.updateChangedFlags(flagsVal | 0x01));
                break;
            }
            case 9: {
                ContentSource source = (ContentSource) firstValue;
                ContentKey key = (ContentKey) secondValue;
                Function1 block = (Function1) thirdValue;
                Composer comp = (Composer) composer;
                int intVal = ((Integer) changedFlags).intValue();
                ContentHelpers.KeyedContent(source, key, block, comp, ComposerUtils.updateChangedFlags(flagsVal | 0x01));
                break;
            }
            case 10: {
                DriveObject driveObject = (DriveObject) firstValue;
                IconPainter icon = (IconPainter) secondValue;
                Modifier modifier = (Modifier) thirdValue;
                Composer comp = (Composer) composer;
                int intVal = (Integer) changedFlags;
                FilePreviewKt.FilePreview(driveObject, icon, modifier, comp, ComposerUtils.updateChangedFlags(flagsVal | 0x01));
                break;
            }
            case 11: {
                AccountState syncManager = (AccountState) secondValue;
                DriveEntry node = (DriveEntry) thirdValue;
                Function0 action = (Function0) firstValue;
                Composer comp = (Composer) composer;
                int intVal = (Integer) changedFlags;
                NetworkShareScreensKt.NetworkItem(syncManager, node, action, comp, ComposerUtils.updateChangedFlags(flagsVal | 0x01));
                break;
            }
            case 12: {
                DriveEntry node = (DriveEntry) firstValue;
                String path = (String) secondValue;
                Function1 callback = (Function1) thirdValue;
                Composer comp = (Composer) composer;
                int intVal = (Integer) changedFlags;
                NetworkShareScreensKt.PathBreadcrumbs(node, path, callback, comp, ComposerUtils.updateChangedFlags(flagsVal | 0x01));
                break;
            }
            case 13: {
                ScopeOwner renderer = (ScopeOwner) firstValue;
                ComposableBlock block = (ComposableBlock) thirdValue;
                Composer comp = (Composer) composer;
                int intVal = (Integer) changedFlags;
                renderer.renderContent(secondValue, block, comp, ComposerUtils.updateChangedFlags(flagsVal | 0x01));
                break;
            }
            case 14: {
                Modifier modifier = (Modifier) firstValue;
                SelectionHolder textSpec = (SelectionHolder) secondValue;
                ComposableBlock block = (ComposableBlock) thirdValue;
                Composer comp = (Composer) composer;
                int intVal = (Integer) changedFlags;
                TextComposables.TextContent(modifier, textSpec, block, comp, ComposerUtils.updateChangedFlags(flagsVal | 0x01));
                break;
            }
            case 15: {
                StateCollector collector = (StateCollector) firstValue;
                Modifier modifier = (Modifier) secondValue;
                Function2 block = (Function2) thirdValue;
                Composer comp = (Composer) composer;
                int intVal = (Integer) changedFlags;
                SectionLayout.show(collector, modifier, block, comp, ComposerUtils.updateChangedFlags(flagsVal | 0x01));
                break;
            }
            // Any opcode outside 0 to 15 lands here and needs an ArgsRenderer, an Object[] and a
            // Function1 in that slot order.
            default: {
                ArgsRenderer renderer = (ArgsRenderer) firstValue;
                Object[] args = (Object[]) secondValue;
                Function1 block = (Function1) thirdValue;
                Composer comp = (Composer) composer;
                int intVal = (Integer) changedFlags;
                renderer.render(args, block, comp, ComposerUtils.updateChangedFlags(flagsVal | 0x01));
                break;
            }
        }

        return result;
    }

    /**
     * Opcode-7 constructor. slotScope lands in first, the following object in second and the later
     * object in third, matching the order case 7 reads them.
     */
    public ComposableLambdaImpl(ColumnCell slotScope, Object first, int flags, Object second, int secondFlags) {
        this.opcode = (byte) 7;
        this.first = slotScope;
        this.second = first;
        this.flags = flags;
        this.third = second;
    }

    /**
     * Opcode-3 constructor. It stores the runner, state holder and block in the slot order case 3
     * casts them.
     */
    public ComposableLambdaImpl(ScopeRunner runner, MutableStateHolder stateHolder, ComposableBlock block, int flags) {
        this.opcode = (byte) 3;
        this.first = runner;
        this.second = stateHolder;
        this.third = block;
        this.flags = flags;
    }

    /**
     * Matches the slot layout of cases such as 6 and 11, which read their Function0 callback from
     * first and the two other objects from second and third.
     */
    public ComposableLambdaImpl(Object first, Object second, Function0 callback, int flags, byte opcode) {
        this.opcode = opcode;
        this.second = first;
        this.third = second;
        this.first = callback;
        this.flags = flags;
    }

    /**
     * General constructor that stores slots in argument order. The caller must match the cast
     * order of whichever case the opcode selects, and an opcode outside 0 to 15 needs the default
     * case's layout.
     */
    public ComposableLambdaImpl(Object first, Object second, Object third, int flags, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }
}
