package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the video capture's session config builder: its metadata (a Metadata) and camera capture callbacks. */
public final class VideoPipeline {
    public final Object metadata = new Metadata();
    public final List<StreamCallback> callbacks = new ArrayList<>();

    public void attach(StreamCallback callback) {
        callbacks.add(callback);
    }

    public void detach(StreamCallback callback) {
        callbacks.remove(callback);
    }
}
