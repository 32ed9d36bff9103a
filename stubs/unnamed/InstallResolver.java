package unnamed;

import android.content.Context;

/** Stands in for gms DynamiteModule.VersionPolicy.selectModule under the name InstallResolver. */
public interface InstallResolver {
    ModuleSelection select(Context context, String moduleId, InstallProbe probe);
}
