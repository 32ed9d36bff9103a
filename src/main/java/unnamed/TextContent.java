package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * SectionTitle's restart lambda; made with an account state and a text state instead, it is the browser pairing
 * screen's effect that fills the text with the node's browser address ("" while the node is not known yet).
 */
public final class TextContent implements Function2 {
    public final byte alignment;
    public final boolean bold;
    public final short fontWeight;
    public final Function0 style;
    public final String text;

    /**
     * i and i2 are narrowed to short and byte, which wraps values out of range. For example, an i2
     * of 300 is stored as 44.
     */
    public TextContent(String str, boolean z, boolean z2, Function0 callback, int i, int i2) {
        this.state = null;
        this.target = null;
        this.text = str;
        this.bold = z;
        this.italic = z2;
        this.style = callback;
        this.fontWeight = (short) i;
        this.alignment = (byte) i2;
    }

    public final boolean italic;
    public final AccountState state;
    public final MutableStateHolder target;

    public TextContent(AccountState state, MutableStateHolder target, Continuation continuation) {
        this.text = null;
        this.bold = false;
        this.italic = false;
        this.style = null;
        this.fontWeight = 0;
        this.alignment = 0;
        this.state = state;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.state != null) {
            Account account = this.state.getActiveIdentity();
            String nodeId = account != null ? account.nodeId() : null;
            this.target.setValue(nodeId == null ? "" : "http://drive.example/?n=" + nodeId);
            return Unit.INSTANCE;
        }
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored short has bit 0 forced on before ChangedFlags.update. A stored 6 is passed as 7.
        int updateChangedFlags = ChangedFlags.update(this.fontWeight | 1);
        byte b = this.alignment;
        LifeDriveScreensKt.SectionTitle(this.text, this.bold, this.italic, this.style, composer, updateChangedFlags, b);
        return Unit.INSTANCE;
    }
}
