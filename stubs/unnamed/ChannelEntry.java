// Stands in for the library's (channel, subscriber) pair under the name ChannelEntry.
package unnamed;

public final class ChannelEntry {
    public final WatchTarget channel;
    public final Object subscriber;

    public ChannelEntry(WatchTarget channel, Object subscriber) {
        this.channel = channel;
        this.subscriber = subscriber;
    }
}
