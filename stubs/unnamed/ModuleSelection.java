package unnamed;

/** Stands in for gms DynamiteModule.VersionPolicy.SelectionResult: both versions and the chosen side (-1 local, 1 remote, 0 none). */
public final class ModuleSelection {
    public int localVersion;
    public int remoteVersion;
    public int choice;
}
