package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Stands in for the default-argument bridge of kotlinx's Channel(capacity, onBufferOverflow, onUndeliveredElement)
 * under the name Channels: bit 1 of the mask takes the default overflow (suspend), bit 2 no undelivered handler.
 */
public final class Channels {
    private Channels() {
    }

    @SuppressWarnings("unchecked")
    public static Channel create(int capacity, Object overflow, Object onUndelivered, int mask) {
        BufferOverflow onOverflow = (mask & 2) != 0 || overflow == null ? BufferOverflow.SUSPEND : (BufferOverflow) overflow;
        kotlin.jvm.functions.Function1 undelivered = (mask & 4) != 0 ? null : (kotlin.jvm.functions.Function1) onUndelivered;
        return ChannelKt.Channel(capacity, onOverflow, undelivered);
    }
}
