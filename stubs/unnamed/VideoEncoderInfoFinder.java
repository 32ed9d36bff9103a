package unnamed;

/** Stands in for CameraX's VideoEncoderInfo.Finder (finds the video encoder for a MIME type); CacheKey only holds and compares it. */
public interface VideoEncoderInfoFinder {
}
