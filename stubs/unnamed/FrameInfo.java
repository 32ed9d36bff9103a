// Stands in for CameraX's ImmutableImageInfo under the name FrameInfo: a frame's tags and timestamp.
package unnamed;

public final class FrameInfo {
    public final Object sensorToBufferTransform;
    public final FrameTags tags;
    public final long timestamp;

    public FrameInfo(Object sensorToBufferTransform, FrameTags tags, long timestamp) {
        this.sensorToBufferTransform = sensorToBufferTransform;
        this.tags = tags;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
