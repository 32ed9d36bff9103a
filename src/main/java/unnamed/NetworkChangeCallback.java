package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Calls RouteLock.onNetworkChanged whenever a network is lost or becomes available. The exception
 * is that one onAvailable is skipped while stateHolder.value is true.
 */
public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final Context context;
    public final Flag2 stateHolder;

    public NetworkChangeCallback(Flag2 stateHolder, Context context) {
        RouteLock routeLock = NodeRouteResolver.routeLock;
        this.stateHolder = stateHolder;
        this.context = context;
    }

    @Override
    public final void onAvailable(Network network) {
        network.getClass();
        Flag2 stateHolder = this.stateHolder;
        // The first availability event is skipped once.
        if (stateHolder.value) {
            stateHolder.value = false;
            return;
        }
        RouteLock routeLock = NodeRouteResolver.routeLock;
        RouteLock.onNetworkChanged(this.context);
    }

    @Override
    public final void onLost(Network network) {
        network.getClass();
        RouteLock routeLock = NodeRouteResolver.routeLock;
        RouteLock.onNetworkChanged(this.context);
    }
}
