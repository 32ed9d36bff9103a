package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Taps that set one screen state, chosen by kind: they open a dialog or sheet (set a flag, or an edit label of the
 * settings screen's `editing`) or close it (clear the flag, the label, the path or the held item).
 */
public final class ItemClickHandler implements Function0 {
    public final MutableStateHolder state;
    public final byte kind;

    public ItemClickHandler(MutableStateHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                // Settings: the Username row opens the text dialog for the display name.
                this.state.setValue("Username");
                break;
            case 3:
                // Settings: the Limit row opens the text dialog for the storage limit.
                this.state.setValue("Limit");
                break;
            case 4:
                // Settings: the device row opens the rename sheet.
                this.state.setValue("Device name");
                break;
            case 8:
            case 10:
            case 16:
            case 25:
                // Opens: the full backups browser, the Files integration info, the QR scanner, a card's info
                // dialog.
                this.state.setValue(Boolean.TRUE);
                break;
            case 1:
            case 7:
            case 9:
            case 12:
            case 21:
            case 26:
                // Closes a flag-driven dialog or the full file browser.
                this.state.setValue(Boolean.FALSE);
                break;
            case 13:
            case 14:
            case 22:
            case 23:
            case 24:
                // Clears an edit label, an opened path or an opened source.
                this.state.setValue("");
                break;
            case 0:
                // Shared folder: the view button switches between grid and list.
                this.state.setValue(!(Boolean) this.state.getValue());
                break;
            case 29: {
                // Shared folder: the up button opens the parent directory, "/photos/trip" gives
                // "/photos" and "/photos" gives "/".
                String parent = StringsKt.substringBeforeLast((String) this.state.getValue(), '/', "");
                this.state.setValue(parent.isEmpty() ? "/" : parent);
                break;
            }
            default:
                // 5, 6, 11, 17, 18, 19, 20, 27: drops the held device, pairing result, folder or incoming file; 28 closes the
                // shared folder's opened file.
                this.state.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
