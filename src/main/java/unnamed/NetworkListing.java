package unnamed;

import java.util.List;

/**
 * One network-drive folder listing kept by ListingCache: the account scope, the drive id, the
 * folder path and the folder's entries as drive objects.
 */
public final class NetworkListing {
    public final String scope;
    public final String driveId;
    public final String path;
    public final List entries;

    public NetworkListing(String scope, String driveId, String path, List entries) {
        this.scope = scope;
        this.driveId = driveId;
        this.path = path;
        this.entries = entries;
    }
}
