/*
 * Zero-argument callback whose kind byte picks an action on a SearchStateHolder. Kinds 0 and 1
 * reset the session unless a send is in progress; kind 2 and every other kind set the status to an
 * empty string.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchActions implements Function0 {
    public final byte kind;
    public final SearchStateHolder session;

    public SearchActions(SearchStateHolder searchStateHolder, byte b) {
        this.kind = b;
        this.session = searchStateHolder;
    }

    @Override // unnamed.Callback0
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        SearchStateHolder searchStateHolder = this.session;
        switch (b) {
            case 0:
                // The reset is skipped while isSending is true, so the state of a send in progress
                // is left alone.
                if (!searchStateHolder.isSending()) {
                    searchStateHolder.reset();
                }
                return unit;
            case 1:
                if (!searchStateHolder.isSending()) {
                    searchStateHolder.reset();
                }
                return unit;
            case 2:
                searchStateHolder.setStatus("");
                return unit;
            default:
                searchStateHolder.setStatus("");
                return unit;
        }
    }
}
