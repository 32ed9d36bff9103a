package unnamed;

/** The input a FrameProducer turns into a frame at a given value; its callers read no member of it yet. */
public interface FrameInput {
}
