package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose's KeyframesSpec.KeyframesSpecConfig: a duration and the keyframes added with at(value, time). */
public final class KeyframesBuilder {
    public int durationMillis = 300;
    public final List<KeyframeEntry> keyframes = new ArrayList<>();

    public KeyframeEntry at(Object value, int timeMillis) {
        KeyframeEntry entry = new KeyframeEntry(value, timeMillis);
        keyframes.add(entry);
        return entry;
    }
}
