package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.Channel;

/** Stands in for animateValueAsState's SideEffect under the name ChannelCollector (kind 4): offers the new target to the channel. */
public final class ChannelCollector implements Function0 {
    public final Channel channel;
    public final Object value;
    public final byte kind;

    public ChannelCollector(Channel channel, Object value, byte kind) {
        this.channel = channel;
        this.value = value;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        ChannelSends.offer(channel, value);
        return Unit.INSTANCE;
    }
}
