package unnamed;

import kotlinx.coroutines.internal.Symbol;

/** Stands in for kotlinx.coroutines.channels' internal marker symbols under the name ChannelSymbols (NO_ELEMENT: no element is pending). */
public final class ChannelSymbols {
    public static final Symbol NO_ELEMENT = new Symbol("NO_ELEMENT");

    private ChannelSymbols() {
    }
}
