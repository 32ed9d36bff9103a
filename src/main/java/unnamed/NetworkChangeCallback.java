package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.jvm.internal.Ref;

/**
 * Calls RouteLock.onNetworkChanged whenever a network is lost or becomes available. The exception
 * is that one onAvailable is skipped while stateHolder.element is true.
 */
public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final Context context;
    public final Ref.BooleanRef stateHolder;

    public NetworkChangeCallback(Ref.BooleanRef stateHolder, Context context) {
        RouteLock routeLock = NodeRouteResolver.routeLock;
        this.stateHolder = stateHolder;
        this.context = context;
    }

    @Override
    public final void onAvailable(Network network) {
        network.getClass();
        Ref.BooleanRef stateHolder = this.stateHolder;
        // The first availability event is skipped once.
        if (stateHolder.element) {
            stateHolder.element = false;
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
