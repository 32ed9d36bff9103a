package unnamed;

import android.content.Context;

/** Stands in for gms DynamiteModule.VersionPolicy.IVersions: the local and remote version of a module. */
public interface InstallProbe {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean flag);
}
