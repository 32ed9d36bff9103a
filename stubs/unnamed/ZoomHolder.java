package unnamed;

/**
 * Stands in for Compose's AnimationScope of a Float animation as its frame block reads it: the value (a state), the
 * velocity (in the animation's vector form), the animation's type converter, and stop() (cancelAnimation), which
 * ends the animation after this frame.
 */
public final class ZoomHolder {
    public final MutableState valueState;
    public final Animation animation;
    public Object velocity;
    public boolean running = true;

    public ZoomHolder(MutableState valueState, Animation animation, Object velocity) {
        this.valueState = valueState;
        this.animation = animation;
        this.velocity = velocity;
    }

    public void stop() {
        running = false;
    }

    /** The animation as the frame reads it: only its type converter. */
    public static final class Animation {
        public final Converter converter;

        public Animation(Converter converter) {
            this.converter = converter;
        }
    }

    /** A TwoWayConverter's convertFromVector: a velocity vector back to the value's type. */
    public interface Converter {
        Object convert(Object vector);
    }
}
