/*
 * Supplies composable bodies for a folder's sort and options menu, picked by mode. Mode 0 fills a
 * row with a progress spinner while settings is refreshing and loading but not pending. It then
 * adds a Box holding an options button and a Menu whose content is a mode-1 instance built from
 * the same fields. Mode 1 fills that menu's column with five sort options, a divider, an item
 * drawn by ViewModeContent, a divider and a refresh item. Click actions are kept through
 * rememberedValue and rebuilt only on first composition or when the inputs they are compared on
 * change.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import java.util.Iterator;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;

public final class SortOptionsContent implements Function3 {
    /**
     * 0 for the row body and 1 for the menu column. The mode is fixed by which constructor runs,
     * since the two constructors differ only in parameter order.
     */
    public final byte mode;
    public final AccountState owner;
    public final FolderBrowser settings;
    public final LazyGridState onSortSelected;
    public final LazyListState onChange;
    public final String label;
    public final MutableState sortState;
    public final SortSpec dismissAction;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        switch (b) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                // The whole body is skipped through skipToGroupEnd() when composer.shouldExecute rejects.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    FolderBrowser settings = this.settings;
                    boolean refreshing = ((Boolean) settings.refreshing.getValue()).booleanValue();
                    ModifierRoot modifier = ModifierRoot.INSTANCE;
                    // The spinner needs all three conditions: refreshing true, loading true and
                    // pending false. Refreshing and loading with pending true shows nothing.
                    if (refreshing && ((Boolean) settings.loading.getValue()).booleanValue() && !((Boolean) settings.pending.getValue()).booleanValue()) {
                        // Each branch opens a replace group with its own key, so
                        // composer.end(false) below closes whichever one was opened, and switching
                        // branches replaces rather than reuses the slots.
                        composer.startReplaceGroup(-102937300);
                        ProgressSpinner.show(Sizes.size(PaddingModifiers.padding(modifier, 12.0f), 20.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                    } else {
                        composer.startReplaceGroup(1103989800);
                    }
                    composer.end(false);
                    // The Box node is set up by hand with a top-start measure policy, the current
                    // composition locals, the compound key hash and the materialized modifier.
                    BoxMeasurePolicy c = BoxLayout.measurePolicy(Alignments.topStart, false);
                    // The key hash comes from composer.compoundKeyHash and is stored on the node
                    // as an Integer.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    Measurer l = composer.currentCompositionLocalMap();
                    Modifier f = Modifiers.materialize(composer, modifier);
                    LayoutNodeFactory.CONSTRUCTOR.getClass();
                    composer.startReusableNode();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(NodeSetters.SetMeasurePolicy, composer, c);
                    ComposeUpdater.set(NodeSetters.SetCompositionLocalMap, composer, l);
                    ComposeUpdater.set(NodeSetters.SetCompositeKeyHash, composer, Integer.valueOf(hashCode));
                    ComposeUpdater.finishSetup(composer);
                    ComposeUpdater.set(NodeSetters.SetModifier, composer, f);
                    Object K = composer.rememberedValue();
                    MutableState sortState = this.sortState;
                    // Both actions are made once, when the slot holds EMPTY, and are reused
                    // afterwards with no input comparison.
                    if (K == empty) {
                        K = new BooleanStateAction(sortState, (byte) 22);
                        composer.updateRememberedValue(K);
                    }
                    Buttons.button((Function0) K, null, false, null, null, SortMenuContents.optionsIcon, composer, 1572870, 62);
                    boolean booleanValue = ((Boolean) sortState.getValue()).booleanValue();
                    Object K2 = composer.rememberedValue();
                    if (K2 == empty) {
                        K2 = new BooleanStateAction(sortState, (byte) 23);
                        composer.updateRememberedValue(K2);
                    }
                    // The menu receives the current sortState value. Its content uses the
                    // accountState-first constructor, so the nested instance runs mode 1.
                    SwitchKt.Menu(booleanValue, (Function0) K2, null, 0L, null, null, null, 0L, 0.0f, ComposeLambdas.composableLambda(2061628293, new SortOptionsContent(this.owner, settings, this.onSortSelected, this.onChange, this.label, sortState, this.dismissAction), composer), composer, 48);
                    // end(true) closes the node started by startReusableNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.startReplaceGroup(1244878174);
                    // Options render in this order: Date, Original date, Name, Size, Type.
                    Pair[] pairArr = new Pair[5];
                    pairArr[0] = new Pair("Date", DateIconKt.getDate());
                    pairArr[1] = new Pair("Original date", OriginalDateIconKt.getOriginalDate());
                    pairArr[2] = new Pair("Name", NameIconKt.getName());
                    pairArr[3] = new Pair("Size", SizeIconKt.getSize());
                    pairArr[4] = new Pair("Type", CategoryIconsKt.getCategory());
                    Iterator it = CollectionsKt.listOf(pairArr).iterator();
                    while (it.hasNext()) {
                        Pair pair = (Pair) it.next();
                        String str = (String) pair.getFirst();
                        IconPainter icon = (IconPainter) pair.getSecond();
                        ComposableBlock c2 = ComposeLambdas.composableLambda(-1452994660, new LabelledComposable(str, (byte) 14), composer2);
                        // The per-option action captures owner, both scroll states, settings,
                        // label, the option name and sortState.
                        boolean h = composer2.changedInstance(this.owner);
                        AccountState accountState = this.owner;
                        LazyGridState syncRepository = this.onSortSelected;
                        // Non-short-circuit | makes every composer.changed and composer.changedInstance call run on
                        // every pass, including after an earlier one reports a change.
                        boolean f2 = h | composer2.changed(syncRepository);
                        FolderBrowser folderBrowser = this.settings;
                        boolean f3 = f2 | composer2.changed(this.onChange);
                        MutableState sortState2 = this.sortState;
                        boolean h2 = f3 | composer2.changedInstance(folderBrowser);
                        String str2 = this.label;
                        boolean f4 = h2 | composer2.changed(str2) | composer2.changed(str);
                        Object K3 = composer2.rememberedValue();
                        // A new SortOptionAction is remembered when any compared input changed or
                        // the slot is still EMPTY; otherwise the stored one is reused.
                        if (f4 || K3 == empty) {
                            K3 = new SortOptionAction(accountState, syncRepository, this.onChange, folderBrowser, str2, str, sortState2);
                            composer2.updateRememberedValue(K3);
                        }
                        // The item uses the labelled option name as its text, IconContent for its
                        // icon, and a further SortSpecContent block built from dismissAction and
                        // the option name.
                        MenuItems.item(c2, (Function0) K3, null, ComposeLambdas.composableLambda(-1282554337, new IconContent(icon, (byte) 2), composer2), ComposeLambdas.composableLambda(-1225740896, new SortSpecContent(this.dismissAction, str, (byte) 1), composer2), false, null, null, composer2, 27654, 484);
                    }
                    // Closes the replace group opened before the option loop.
                    composer2.end(false);
                    Dividers.divider(null, 0.0f, 0L, composer2, 0, 7);
                    // The item's text and icon are two ViewModeContent lambdas over owner, with
                    // kinds 14 and 15.
                    ComposableBlock c3 = ComposeLambdas.composableLambda(526846389, new ViewModeContent(this.owner, (byte) 14), composer2);
                    boolean h3 = composer2.changedInstance(this.owner);
                    AccountState accountState2 = this.owner;
                    MutableState sortState3 = this.sortState;
                    Object K4 = composer2.rememberedValue();
                    // Rebuilt only when owner changes instance, or on first composition.
                    if (h3 || K4 == empty) {
                        K4 = new AccountStateAction(accountState2, sortState3, (byte) 3);
                        composer2.updateRememberedValue(K4);
                    }
                    MenuItems.item(c3, (Function0) K4, null, ComposeLambdas.composableLambda(724217426, new ViewModeContent(this.owner, (byte) 15), composer2), null, false, null, null, composer2, 3078, 500);
                    Dividers.divider(null, 0.0f, 0L, composer2, 0, 7);
                    boolean h4 = composer2.changedInstance(this.settings);
                    FolderBrowser folderBrowser2 = this.settings;
                    MutableState sortState4 = this.sortState;
                    Object K5 = composer2.rememberedValue();
                    // The refresh action is likewise rebuilt only when settings changes instance,
                    // or on first composition.
                    if (h4 || K5 == empty) {
                        K5 = new ActionRunnable(folderBrowser2, sortState4, (byte) 10);
                        composer2.updateRememberedValue(K5);
                    }
                    MenuItems.item(SortMenuContents.refreshLabel, (Function0) K5, null, SortMenuContents.refreshIcon, null, false, null, null, composer2, 3078, 500);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * The accountState-first parameter order selects mode 1.
     */
    public SortOptionsContent(AccountState accountState, FolderBrowser folderBrowser, LazyGridState syncRepository, LazyListState fileSession, String str, MutableState sortState, SortSpec sortSpec) {
        this.mode = (byte) 1;
        this.owner = accountState;
        this.settings = folderBrowser;
        this.onSortSelected = syncRepository;
        this.onChange = fileSession;
        this.label = str;
        this.sortState = sortState;
        this.dismissAction = sortSpec;
    }

    /**
     * The folderBrowser-first parameter order selects mode 0.
     */
    public SortOptionsContent(FolderBrowser folderBrowser, MutableState sortState, AccountState accountState, LazyGridState syncRepository, LazyListState fileSession, String str, SortSpec sortSpec) {
        this.mode = (byte) 0;
        this.settings = folderBrowser;
        this.sortState = sortState;
        this.owner = accountState;
        this.onSortSelected = syncRepository;
        this.onChange = fileSession;
        this.label = str;
        this.dismissAction = sortSpec;
    }
}
