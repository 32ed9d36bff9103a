package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for Compose foundation's AnchoredDraggableState as draggable anchors read it (the sheet has its own
 * AnchoredState): its anchors (getSpec()), the target value (position, a state), the current offset, the offset a
 * drag delta leads to (clamp, kept between the anchors) and its drag scope (target).
 */
public final class AnchoredDraggableState {
    private final Anchors anchors;
    public final MutableState position;
    public float offset;
    public final SessionHolder2 target = new SessionHolder2(this);

    public AnchoredDraggableState(Anchors anchors, Object initialValue) {
        this.anchors = anchors;
        this.position = new SnapshotState(initialValue);
        this.offset = anchors.valueAt(initialValue);
    }

    public Anchors getSpec() {
        return anchors;
    }

    public float getOffset() {
        return offset;
    }

    public float clamp(float delta) {
        float next = (Float.isNaN(offset) ? 0.0F : offset) + delta;
        return Math.max(anchors.min(), Math.min(anchors.max(), next));
    }

    /** Stands in for DraggableAnchors: the offset of each value. */
    public static final class Anchors {
        public final Map<Object, Float> positions = new LinkedHashMap<>();

        public float valueAt(Object value) {
            Float position = positions.get(value);
            return position != null ? position : Float.NaN;
        }

        public float min() {
            float min = Float.POSITIVE_INFINITY;
            for (float p : positions.values()) {
                min = Math.min(min, p);
            }
            return positions.isEmpty() ? Float.NaN : min;
        }

        public float max() {
            float max = Float.NEGATIVE_INFINITY;
            for (float p : positions.values()) {
                max = Math.max(max, p);
            }
            return positions.isEmpty() ? Float.NaN : max;
        }
    }
}
