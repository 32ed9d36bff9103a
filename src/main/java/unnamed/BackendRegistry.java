/*
 * Hands out backends by name and caches them. A cached backend is returned when there is one.
 * Otherwise a factory is looked up for the name and given a context built from the shared config
 * plus the name, and the backend it creates is stored. Both paths synchronize on the registry, so
 * the cache map is read and filled under one lock.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry implements BackendLookup {

    public final BackendConfig config;
    public final RuleSpec factoryLookup;
    public final HashMap backends = new HashMap();

    public BackendRegistry(BackendConfig config, Context context) {

        this.factoryLookup =
                new RuleSpec(context, (byte) 0);

        this.config = config;
    }

    public final Backend getBackend(String name) {
        synchronized (this) {
            return backends.containsKey(name)
                    ? (Backend) backends.get(name)
                    : this.getBackendNoCache(name);
        }
    }

    private Backend getBackendNoCache(String name) {
        synchronized (this) {

            CctBackendFactory factory =
                    factoryLookup.findFactory(name);

            // A name with no factory gives null and nothing is cached, so each later call for that
            // name repeats the factory lookup.
            if (factory == null) {
                return null;
            }

            BackendConfig cfg = this.config;

            Context context = (Context) cfg.context;
            Object cfg1 = cfg.primaryConfig;
            Object cfg2 = cfg.secondaryConfig;

            BackendContext options =
                    new BackendContext(
                            context,
                            cfg1,
                            cfg2,
                            name
                    );

            Backend backend =
                    factory.create(options);

            backends.put(name, backend);

            return backend;
        }
    }
}
