package unnamed;

import java.util.function.Consumer;

/** Stands in for the camera's image-reader target: where each frame's media image goes. */
public final class ImageTarget {
    public final Consumer<Object> consumer;

    public ImageTarget(Consumer<Object> consumer) {
        this.consumer = consumer;
    }
}
