package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.android.datatransport.cct.CctBackendFactory;

/**
 * Stands in for the outside classes merged as RuleSpec. Kind 0 (made with a Context) is
 * datatransport's BackendFactoryDiscovery: the app manifest's meta-data of the
 * TransportBackendDiscovery service maps "backend:" + a factory class to the (comma-separated)
 * backend names it makes.
 */
public final class RuleSpec {
    private static final String DISCOVERY_SERVICE =
            "com.google.android.datatransport.runtime.backends.TransportBackendDiscovery";

    public final Object first;
    public final byte kind;

    public RuleSpec(Object first, byte kind) {
        this.first = first;
        this.kind = kind;
    }

    /**
     * Kind 11: CameraX video's encoding future as the recorder publishes it (the encoding session and the completer
     * that finishes when it ends; the flag says whether it already has).
     */
    public Object second;
    public boolean flag;

    public RuleSpec(byte kind, Object first, Object second, boolean flag) {
        this(first, kind);
        this.second = second;
        this.flag = flag;
    }

    /** The factory the manifest names for the backend, or null when none (or none this build has) is named. */
    public CctBackendFactory findFactory(String name) {
        Context context = (Context) first;
        Bundle metaData = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ServiceInfo info = packageManager.getServiceInfo(
                        new ComponentName(context, DISCOVERY_SERVICE), PackageManager.GET_META_DATA);
                metaData = info.metaData;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (metaData == null) {
            return null;
        }
        for (String key : metaData.keySet()) {
            Object names = metaData.get(key);
            if (!(names instanceof String) || !key.startsWith("backend:")) {
                continue;
            }
            for (String backendName : ((String) names).split(",", -1)) {
                if (backendName.trim().equals(name)
                        && key.substring("backend:".length()).equals(CctBackendFactory.class.getName())) {
                    return new CctBackendFactory();
                }
            }
        }
        return null;
    }

    /**
     * Compose's SemanticsPropertyKey as SpecTable builds it (kind 17): the property's key code and its merge
     * policy (what a parent gets when children give the property).
     */
    public Object mergePolicy;

    public RuleSpec(Object key, Object mergePolicy, byte kind) {
        this(key, kind);
        this.mergePolicy = mergePolicy;
    }

    /**
     * androidx.savedstate's SavedStateRegistry.consumeRestoredState: the state saved under key before
     * a restart, handed out once. The stand-in restores nothing across restarts, so there is none.
     */
    public Bundle consumeRestoredState(String key) {
        return null;
    }
}
