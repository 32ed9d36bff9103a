package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Handler;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for WorkManager's shared network-request callback: the trackers that use it, under one lock. */
public final class NetworkCallbacks {
    public static final Object lock = new Object();
    public static final Map registry = new LinkedHashMap();
    public static final ConnectivityManager.NetworkCallback sharedCallback = new ConnectivityManager.NetworkCallback();
    public static Handler handler;
    public static NetworkRequest request;
    public static boolean registered;
}
