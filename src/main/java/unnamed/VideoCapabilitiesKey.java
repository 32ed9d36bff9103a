/*
 * Builds a key for one set of video capabilities from four fields: camera id, camera config,
 * recording type and encoder-info finder. The equals and hashCode methods both use these fields.
 * The toString method always reports the capabilities source as a fixed 0.
 */
package unnamed;

final public class VideoCapabilitiesKey {
    public final String cameraId;
    public final Object cameraConfig;
    public final int videoRecordingType;
    public final VideoEncoderInfoFinder videoEncoderInfoFinder;

    public VideoCapabilitiesKey(String cameraId, Object cameraConfig, int videoRecordingType,
                    VideoEncoderInfoFinder videoEncoderInfoFinder) {
        this.cameraId = cameraId;
        this.cameraConfig = cameraConfig;
        this.videoRecordingType = videoRecordingType;
        this.videoEncoderInfoFinder = videoEncoderInfoFinder;
    }

    @Override
    final public boolean equals(Object other) {
        if (this == other) return true;
        boolean ok = other instanceof VideoCapabilitiesKey;
        if (ok) {
            final VideoCapabilitiesKey others = (VideoCapabilitiesKey) other;
            // Camera id and config compare by equals, recording type by value, and the finder only
            // by reference, so two keys holding equal but distinct finder objects differ; a null
            // id or config throws here.
            boolean ok2 = this.cameraId.equals(others.cameraId)
                    && this.cameraConfig.equals(others.cameraConfig)
                    && this.videoRecordingType == others.videoRecordingType
                    && this.videoEncoderInfoFinder == others.videoEncoderInfoFinder;
            ok = ok2;
        }
        return ok;
    }

    @Override
    final public int hashCode() {
        // Hashes the same fields that equals compares, chaining each step with multiplier 31, so
        // keys that are equal under equals hash alike.
        int result = this.cameraId.hashCode() * 31;
        result = (this.cameraConfig.hashCode() + result) * 31;
        // the capabilities source is always 0
        result = Hasher.combine(0, Hasher.combine(this.videoRecordingType, result, 31), 31);
        return this.videoEncoderInfoFinder.hashCode() + result;
    }

    @Override
    final public String toString() {
        return "CacheKey(cameraId=" + this.cameraId + ", cameraConfig="
                + this.cameraConfig + ", videoRecordingType=" + this.videoRecordingType
                + ", videoCapabilitiesSource=0, videoEncoderInfoFinder=" + this.videoEncoderInfoFinder + ')';
    }
}
