package unnamed;

import android.content.Context;

/** Stands in for gms DynamiteModule.getLocalVersion / getRemoteVersion. No Play services run here, so only modules bundled as descriptors have a version. */
public final class ModuleVersions {
    private ModuleVersions() {
    }

    /** The MODULE_VERSION of the module's bundled descriptor class, or 0 when the app bundles none. */
    public static int local(Context context, String moduleId) {
        try {
            Class<?> descriptor = context.getClassLoader()
                    .loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /** The version Play services offers; without Play services there is none. */
    public static int remote(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }
}
