package unnamed

/** Which audio and video the viewer can stream (CachedVideoDataSource reads ranges of the content as it plays). */
object MediaSupport {
    /**
     * Range reads need the item's content id and its size; media without them is downloaded whole before it
     * plays, and the page shows its poster meanwhile.
     */
    @JvmStatic
    fun requiresDownload(item: DriveObject): Boolean = item.getContentId().isEmpty() || item.getPlaintextSize() <= 0L
}
