/*
 * Runs one of three actions on a SessionHost, chosen by kind. Kind 0 returns whether the host is
 * enabled, kind 1 selects all of the current text, and any other kind invokes onDone when it is
 * set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchStateAction implements Function0 {
    public final byte kind;
    public final SessionHost owner;

    public SearchStateAction(SessionHost sessionHost, byte b) {
        super();
        this.kind = b;
        this.owner = sessionHost;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                return !this.owner.disabled;
            }
            case 1: {
                // The range 0 to the text length covers the whole text; for "abc" it is 0 to 3.
                LongHolder selected = SessionHost.createState(this.owner.currentState().source, TextRanges.of(0, this.owner.currentState().source.text.length()));
                // The callback receives the new value before the host's own selection and state
                // are updated, and refresh(true) runs last.
                this.owner.onValueChange.accept(selected);
                long selection = selected.selection;
                this.owner.lastSelection = new ByteSize(selection);
                this.owner.state = LongHolder.copy(this.owner.state, null, selection, 5);
                this.owner.refresh(true);
                return unit;
            }
        }
        Function0 onDone = this.owner.onDone;
        if (onDone != null) {
            onDone.invoke();
        }
        return unit;
    }
}
