package unnamed;

import android.content.Context;

/** Stands in for gms DynamiteModule.VersionPolicy under the name ModuleVersionPolicy. */
public interface ModuleVersionPolicy {
    ModuleSelection checkInstall(Context context, String moduleId, InstallProbe versions);
}
