/*
 * A modifier node that keeps itself in its host's listeners collection while it is attached and
 * removes itself on detach; it never takes focus.
 */
package unnamed;

public final class ListenerNode extends LayoutModifierNode {
    public HostNode attachedHost;

    @Override
    public final boolean isFocusable() {
        return false;
    }

    @Override
    public final void onAttach() {
        HostNode attachedHost = this.attachedHost;
        if (attachedHost != null) {
            // Removing before adding keeps a repeated attach from leaving the node in the
            // collection twice.
            attachedHost.listeners.remove(this);
        }
        if (attachedHost != null) {
            attachedHost.listeners.add(this);
        }
        this.attachedHost = attachedHost;
    }

    @Override
    public final void onDetach() {
        HostNode attachedHost = this.attachedHost;
        if (attachedHost != null) {
            attachedHost.listeners.remove(this);
        }
    }
}
