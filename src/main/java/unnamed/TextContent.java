package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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
        this.text = str;
        this.bold = z;
        this.italic = z2;
        this.style = callback;
        this.fontWeight = (short) i;
        this.alignment = (byte) i2;
    }

    public final boolean italic;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored short has bit 0 forced on before ChangedFlags.update. A stored 6 is passed as 7.
        int updateChangedFlags = ChangedFlags.update(this.fontWeight | 1);
        byte b = this.alignment;
        LifeDriveScreensKt.SectionTitle(this.text, this.bold, this.italic, this.style, composer, updateChangedFlags, b);
        return Unit.INSTANCE;
    }
}
