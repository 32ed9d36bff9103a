/*
 * Keeps a name-to-LifecycleCallback registry on a framework Fragment and walks it on every
 * lifecycle event. Each override first calls the superclass method, then visits the registered
 * callbacks and only calls getClass on each, so any null value stored in the map raises a
 * NullPointerException there. The map's keys also serve as Bundle keys: onSaveInstanceState writes
 * one nested Bundle per key, and onCreate reads a nested Bundle back by the same key.
 */
package unnamed;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A fragment holding {@link LifecycleCallback LifecycleCallbacks} keyed by name. Its lifecycle
 * events only null-check the registered callbacks.
 */
public final class LifecycleCallbackFragment extends Fragment implements LifecycleFragment
{
    /**
     * The ArrayMap starts at capacity 0 and is wrapped by Collections.synchronizedMap, so each
     * single get, put or remove locks on the wrapper.
     */
    public final Map<String, LifecycleCallback> callbacks =
            Collections.synchronizedMap(new ArrayMap<>(0));

    static
    {
        new WeakHashMap<>();
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        // The loop only checks each callback for null; an empty map makes this a no-op after
        // super.onStart().
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext())
        {
            LifecycleCallback lifecycleCallback = (LifecycleCallback) it.next();
            lifecycleCallback.getClass();
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext())
        {
            LifecycleCallback lifecycleCallback = (LifecycleCallback) it.next();
            lifecycleCallback.getClass();
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent)
    {
        super.onActivityResult(i, i2, intent);
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext())
        {
            LifecycleCallback lifecycleCallback = (LifecycleCallback) it.next();
            lifecycleCallback.getClass();
        }
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // This walks entries rather than values because the key is needed to find that callback's
        // nested Bundle.
        Iterator it = this.callbacks.entrySet().iterator();
        while (it.hasNext())
        {
            Map.Entry entry = (Map.Entry) it.next();
            LifecycleCallback lifecycleCallback = (LifecycleCallback) entry.getValue();
            // The bundle is null on a first creation, with no saved state, so the lookup is
            // skipped then.
            if (bundle != null)
            {
                bundle.getBundle((String) entry.getKey());
            }
            lifecycleCallback.getClass();
        }
    }

    @Override
    public final void onStop()
    {
        super.onStop();
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext())
        {
            LifecycleCallback lifecycleCallback = (LifecycleCallback) it.next();
            lifecycleCallback.getClass();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        // A null outState skips the loop entirely, so nothing is written for any callback.
        if (bundle != null)
        {
            Iterator it = this.callbacks.entrySet().iterator();
            while (it.hasNext())
            {
                Map.Entry entry = (Map.Entry) it.next();
                // Each callback gets its own new Bundle, which stays empty here.
                Bundle bundle2 = new Bundle();
                LifecycleCallback lifecycleCallback = (LifecycleCallback) entry.getValue();
                lifecycleCallback.getClass();
                // The callback's map key becomes the Bundle key, matching the getBundle lookup in
                // onCreate.
                bundle.putBundle((String) entry.getKey(), bundle2);
            }
        }
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext())
        {
            LifecycleCallback lifecycleCallback = (LifecycleCallback) it.next();
            lifecycleCallback.getClass();
        }
    }

    @Override
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter,
            String[] strArr)
    {
        super.dump(str, fileDescriptor, printWriter, strArr);
        // This prints nothing per callback; only super.dump writes to the PrintWriter.
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext())
        {
            LifecycleCallback lifecycleCallback = (LifecycleCallback) it.next();
            lifecycleCallback.getClass();
        }
    }
}
