package unnamed;

import java.util.List;

/**
 * One network-drive folder listing kept by ListingCache: the account scope, the drive id (host),
 * the folder path (share) and the folder's entries as drive objects.
 */
public final class NetworkListing {
    public final String scope;
    public final String host;
    public final String share;
    public final List entries;

    public NetworkListing(String scope, String host, String share, List entries) {
        this.scope = scope;
        this.host = host;
        this.share = share;
        this.entries = entries;
    }
}
