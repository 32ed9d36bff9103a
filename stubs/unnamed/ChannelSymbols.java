package unnamed;

import kotlinx.coroutines.internal.Symbol;

/** Stands in for kotlinx.coroutines.channels' internal marker symbols under the name ChannelSymbols (NO_ELEMENT: no element is pending; the close-handler markers). */
public final class ChannelSymbols {
    public static final Symbol NO_ELEMENT = new Symbol("NO_ELEMENT");
    /** A channel closed before any close handler was registered. */
    public static final Symbol CLOSE_HANDLER_CLOSED = new Symbol("CLOSE_HANDLER_CLOSED");
    /** The registered close handler has run. */
    public static final Symbol CLOSE_HANDLER_INVOKED = new Symbol("CLOSE_HANDLER_INVOKED");

    private ChannelSymbols() {
    }
}
