package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.jvm.internal.Ref;

/**
 * The application's default-network callback. Android reports the current network at once on
 * registration; that first report is skipped, and every later change drops the cached node routes
 * through NetworkChangeCallback.
 */
public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkChangeCallback changes;

    public DefaultNetworkCallback(Context context) {
        Ref.BooleanRef skipFirst = new Ref.BooleanRef();
        skipFirst.element = true;
        this.changes = new NetworkChangeCallback(skipFirst, context);
    }

    @Override
    public final void onAvailable(Network network) {
        this.changes.onAvailable(network);
    }

    @Override
    public final void onLost(Network network) {
        this.changes.onLost(network);
    }
}
