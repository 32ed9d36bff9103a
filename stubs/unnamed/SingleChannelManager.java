// Stands in for the library's one-channel subscription manager: the channel and one subscriber or a set of them.
package unnamed;

public final class SingleChannelManager extends SubscriptionManager {
    public WatchTarget channel;
    public SubscriberSet subscriberSet;
    public Object subscriber;
}
