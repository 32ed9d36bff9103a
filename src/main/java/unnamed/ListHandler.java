/*
 * One Function2 serves several call sites and picks its body by kind. Each constructor fills first
 * to fourth with the objects one group of kinds needs, and invoke casts them back. A kind must
 * therefore come from the constructor that stores the types its case expects, or the cast in
 * invoke throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merged two-argument lambdas, by kind. Restart lambdas (composer, changed) compose their function
 * again with the caller's changed flags: 1 ComposeHelpers.renderLayoutNode, 6
 * ComposableWrapper.render, 7 LifeDriveScreensKt.DeviceDetailsSheet, 25
 * NetworkShareScreensKt.NetworkSetupContent. Kind 24 compares two drive objects (first, second)
 * by a folder's sort, as AccountState.compare does. Kind 15 is a lazy layout's measure block
 * (scope, constraints), handed to its measure policy. Kind 8 is the browser pairing dialog's Approve
 * button (it pairs the scanned browser and closes the dialog, see DispatchTask 11).
 */
public final class ListHandler implements Function2 {
    public final byte kind;
    /**
     * The caller's changed flags, replayed by the restart kinds; it is 0 when the constructor
     * takes none.
     */
    public final int changed;
    public final Object first;
    public final Object second;
    /**
     * third and fourth are set only by the kind 8 and device-sheet constructors; the others leave
     * them null.
     */
    public final Object third;
    public final Object fourth;

    /**
     * Used by the restart kinds that capture two objects: kind 1 (Modifier, content), kind 6
     * (wrapper, dialog state) and kind 25 (view model, Modifier).
     */
    public ListHandler(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
        this.third = null;
        this.fourth = null;
    }

    public ListHandler(AccountState state, SortSpec sort, byte kind) {
        this.kind = kind;
        this.changed = 0;
        this.first = state;
        this.second = sort;
        this.third = null;
        this.fourth = null;
    }

    /**
     * The kind is fixed at 8, so this constructor always yields the Approve button.
     */
    public ListHandler(AccountState state, kotlin.jvm.functions.Function0 onDone, MutableStateHolder result, java.util.Map plan) {
        this.kind = 8;
        this.changed = 0;
        this.first = state;
        this.second = onDone;
        this.third = result;
        this.fourth = plan;
    }

    /**
     * For kind 15 only second, the measure policy, is read in invoke.
     */
    public ListHandler(SyncState factory, FolderFilter measurePolicy, byte kind) {
        this.kind = kind;
        this.changed = 0;
        this.first = factory;
        this.second = measurePolicy;
        this.third = null;
        this.fourth = null;
    }

    public ListHandler(AccountState state, String deviceId, String currentName, kotlin.jvm.functions.Function0 onDismiss,
            int changed, byte kind) {
        this.kind = kind;
        this.changed = changed;
        this.first = state;
        this.second = deviceId;
        this.third = currentName;
        this.fourth = onDismiss;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Sets the lowest bit before the update, so a changed value of 6 becomes 7. It is computed
        // for every kind, though only the restart kinds pass it on.
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        switch (kind) {
            case 1:
                ComposeHelpers.renderLayoutNode((Modifier) first, (Function2) second, (Composer) a, flags);
                return Unit.INSTANCE;
            case 6:
                ((ComposableWrapper) first).render((DialogState) second, (Composer) a, flags);
                return Unit.INSTANCE;
            case 7:
                LifeDriveScreensKt.DeviceDetailsSheet((AccountState) first, (String) second, (String) third,
                        (kotlin.jvm.functions.Function0) fourth, (Composer) a, flags);
                return Unit.INSTANCE;
            case 8: {
                Composer composer = (Composer) a;
                Object remembered = composer.rememberedValue();
                // The DispatchTask is built only while the slot is empty and is reused afterwards,
                // so later values of first to fourth do not replace it.
                if (remembered == ComposerDefaults.EMPTY) {
                    remembered = new DispatchTask((AccountState) first, (kotlin.jvm.functions.Function0) second,
                            (MutableStateHolder) third, (java.util.Map) fourth);
                    composer.updateRememberedValue(remembered);
                }
                // The button is always enabled.
                Buttons.textButton(remembered, null, true, null, null, null,
                        FileScreens.label(-1902271375, StringResources.getString("Approve", new Object[0])), composer, 0, 0);
                return Unit.INSTANCE;
            }
            case 15:
                // The measure block is handed straight to the policy, and its result is returned
                // as the block's result.
                return ((FolderFilter) second).invoke(a, b);
            case 24:
                // Returns the comparison result, so this handler can serve directly as the
                // comparator of the sorted listing.
                return ((AccountState) first).compare((DriveObject) a, (DriveObject) b, (SortSpec) second);
            default:
                // Reached by kind 25 and by any kind not listed above; any of these must have been
                // built with a ShareConnectViewModel and a Modifier.
                NetworkShareScreensKt.NetworkSetupContent((ShareConnectViewModel) first, (Modifier) second, (Composer) a, flags);
                return Unit.INSTANCE;
        }
    }
}
