package unnamed;

public final class ContentLambda implements ComposeFunction7 {

    @Override
    public final Object invoke(Object f1, Boolean f2, Object f3, Object f4, Object f5, Composer m, Integer f7) {
        String title = (String) f1;
        boolean enabled = f2;
        RowState state = (RowState) f3;
        ComposeBlock leading = (ComposeBlock) f4;
        Callback0 onClick = (Callback0) f5;
        int i = f7;
        DefaultModifier composeElement = DefaultModifier.INSTANCE;
        int i2;

        // Parameter slots in i: composeElement at bits 1-3, title 4-6, enabled 7-9, state 10-12,
        // leading 13-15, onClick 16-18.
        if ((i & 6) == 0) {
            i2 = (m.changed(composeElement) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= m.changed(title) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= m.changed(enabled) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= m.changed(state) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= m.changedInstance(leading) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= m.changedInstance(onClick) ? 131072 : 65536;
        }

        // 599187 is 0x92493, which is bit 0 plus the "same" bit of all six slots.
        if (m.shouldExecute(i2 & 1, (i2 & 599187) != 599186)) {
            // render takes composeElement fourth, so the slots are rearranged: bits 4-12 shift
            // down to 1-9, bits 1-3 move up to 10-12, and bits 13-18 stay. Bit 0 is dropped.
            ListItemRenderer.render(title, enabled, state, composeElement, leading, onClick, m, i2 & 0x70000 | (i2 >> 3 & 0x3fe | i2 << 9 & 0x1c00 | 0xe000 & i2));
        } else {
            m.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
