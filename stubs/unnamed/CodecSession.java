// Stands in for CameraX's video encoder session, which owns the codec input buffers.
package unnamed;

public interface CodecSession {
}
