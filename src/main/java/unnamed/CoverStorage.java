package unnamed;

/** Where CoverCache keeps an object's cover on disk. */
public final class CoverStorage {
    private CoverStorage() {
    }

    /**
     * Objects with a content id (a CID) share one cover per content in the blob store; the others
     * get a file per area, path and content id.
     */
    public static boolean usesBlobStore(DriveObject driveObject) {
        return FilePathUtilsKt.looksLikeCid(driveObject.getContentId());
    }
}
