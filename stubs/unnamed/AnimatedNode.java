package unnamed;

/**
 * Stands in for the zoom library's node of zoomable content as a check reads it: its animation, whose current value
 * carries the content transformation (scale above 1 means zoomed in). The stand-in keeps the transformation as given.
 */
public class AnimatedNode {
    public final Animation animation = new Animation();

    /** The animation of the content transformation; its value is the current frame. */
    public static final class Animation {
        private final Frame frame = new Frame(new ZoomTransform(1.0F, 0L, 0L));

        public Frame value() {
            return frame;
        }
    }

    /** One frame of the animation: the content transformation at that frame. */
    public static final class Frame {
        public final ZoomTransform transform;

        public Frame(ZoomTransform transform) {
            this.transform = transform;
        }
    }
}
