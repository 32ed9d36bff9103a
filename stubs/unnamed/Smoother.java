package unnamed;

/** Stands in for Compose foundation's ScrollScope as a fling's frames use it: consume(delta) is scrollBy, answering the delta consumed. */
public interface Smoother {
    float consume(float delta);
}
