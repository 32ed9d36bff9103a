package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for kotlinx.coroutines' BufferedChannel as the holder of its onUndeliveredElement callback (null when none). */
public class ChannelBuffer {
    public final Function1 onUndelivered;

    public ChannelBuffer(Function1 onUndelivered) {
        this.onUndelivered = onUndelivered;
    }
}
