// Stands in for the library's many-channel subscription manager: its (channel, subscriber) entries.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MultiChannelManager extends SubscriptionManager {
    public final List<ChannelEntry> entries = new ArrayList<>();
    public boolean active;

    public void activate() {
        active = true;
    }
}
