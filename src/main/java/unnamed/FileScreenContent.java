/*
 * Holds up to three untyped values and a kind byte; when the composer invokes it, it casts those
 * values to the types that kind expects and emits the matching content. FileScreens wraps
 * instances in ComposableBlock to build dialog titles and bodies, buttons, a text field and the
 * folder sheet body.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable contents of FileScreens, chosen by kind: 0 a text; 1 an icon with its description; 2 an optional icon
 * then a text (a button label); 3 a text field bound to the state `first` and labelled `second`; 4 a text button
 * (`first` its action, `second` its text); 5 the body of the folder sheet (`first` the folder, `second` its item
 * count and size, `third` the close action).
 */
public final class FileScreenContent implements Function2 {
    /**
     * These fields are cast in invoke according to kind, so a caller must pair each kind with
     * values of the matching types; a mismatch throws ClassCastException only when the content is
     * composed.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Kinds 0 to 4 are matched explicitly; any other value falls through to the default branch,
     * the folder sheet.
     */
    public final byte kind;

    public FileScreenContent(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                // The text comes from second, not first, because FileScreens.label builds this
                // kind with a null first.
                FileScreens.text((String) this.second, composer);
                break;
            case 1:
                IconViews.icon(this.first, this.second, null, 0L, composer, 0, 4);
                break;
            case 2:
                // The icon gets its own replace group only when it is present, so the following
                // label keeps a stable position whether or not an icon is drawn.
                if (this.first != null) {
                    composer.startReplaceGroup(1);
                    IconViews.icon(this.first, null, Sizes.size(ModifierRoot.INSTANCE, 18.0F), 0L, composer, 0, 0);
                    composer.end(false);
                }
                FileScreens.text((String) this.second, composer);
                break;
            case 3: {
                MutableStateHolder value = (MutableStateHolder) this.first;
                // Each edit goes through FileScreenAction kind 2, which writes the new text back
                // into this same state, so the field shows the updated value when it recomposes.
                TextFieldKt.TextField(value.getValue(), new FileScreenAction(value, null, (byte) 2), Sizes.FILL_MAX_WIDTH, true, null,
                        FileScreens.label(-1902271370, (String) this.second), null, null, false, null, null, null, true,
                        1, 1, null, null, composer, 0, 0, 0);
                break;
            }
            case 4:
                Buttons.textButton(this.first, null, true, null, null, null,
                        FileScreens.label(-1902271371, (String) this.second), composer, 0, 0);
                break;
            default: {
                DriveObject folder = (DriveObject) this.first;
                // totals holds the item count at index 0 and the byte size at index 1, as built by
                // FolderInfoSheet; for example, {3, 1536} shows "3" and "1.5 KB".
                long[] totals = (long[]) this.second;
                FileScreens.column(composer, Paddings.paddingAll(Sizes.FILL_MAX_WIDTH, 16.0F));
                TextLabel.text(folder.getDisplayName(), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, ThemeAccess.typography(composer).bodyStyle, composer, 0, 0, 0);
                LifeDriveScreensKt.InfoRow(StringResources.getString("Location", new Object[0]), folder.getParentPath(),
                        false, false, false, true, false, null, null, null, composer, 0, 0x3dc);
                LifeDriveScreensKt.InfoRow(StringResources.getString("Items", new Object[0]), String.valueOf(totals[0]),
                        false, false, false, true, false, null, null, null, composer, 0, 0x3dc);
                LifeDriveScreensKt.InfoRow(StringResources.getString("Size", new Object[0]),
                        FileScreens.formatFileSize(totals[1]), false, false, false, true, false, null, null, null, composer,
                        0, 0x3dc);
                Buttons.textButton(this.third, null, true, null, null, null,
                        FileScreens.label(-1902271372, StringResources.getString("Close", new Object[0])), composer, 0, 0);
                // This closes the Column node opened by FileScreens.column above, so it must stay
                // after the last child of the sheet.
                composer.end(true);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
