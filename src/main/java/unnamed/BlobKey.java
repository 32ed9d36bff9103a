package unnamed;

/**
 * Names one blob of the cover blob store: the account it belongs to and the content id whose
 * cover it holds. Objects with the same content id share the blob, whatever their path.
 */
public final class BlobKey {
    public final String accountId;
    public final String contentId;

    public BlobKey(String accountId, String contentId) {
        this.accountId = accountId;
        this.contentId = contentId;
    }
}
