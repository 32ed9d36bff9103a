package unnamed;

/**
 * Identifies one stored version of a network-drive file in the local content cache: the account
 * scope, the drive, the file's path and version (content id), its plaintext size and display name.
 * CacheManager.createCacheKey and DownloadHelper.create build it from a DriveObject.
 */
public final class CacheKey {
    public final String scope;
    public final String drive;
    public final String path;
    public final String version;
    public final long size;
    public final String displayName;

    public CacheKey(String scope, String drive, String path, String version, long size, String displayName) {
        this.scope = scope;
        this.drive = drive;
        this.path = path;
        this.version = version;
        this.size = size;
        this.displayName = displayName;
    }
}
