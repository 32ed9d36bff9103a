package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the Compose node that keeps the listener nodes (ListenerNode) attached under it. */
public class HostNode {
    public final List<Object> listeners = new ArrayList<>();
}
