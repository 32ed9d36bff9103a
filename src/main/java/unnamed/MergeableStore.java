/*
 * Interface for option stores keyed by CameraKeyWrapper, where each value carries a Priority, plus
 * static helpers that merge two stores into a snapshot. merge copies right into a builder and then
 * lays every key of left over it through mergeEntry, so left wins on conflicts. The selector key
 * alone is merged field by field.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public interface MergeableStore {
    boolean containsKey(CameraKeyWrapper cameraPosition);

    Priority getAttributes(CameraKeyWrapper cameraPosition);

    Object getOrDefault(CameraKeyWrapper cameraPosition, Object attributes);

    Set keys();

    Object getValue(CameraKeyWrapper cameraPosition);

    Set getDependencies(CameraKeyWrapper cameraPosition);

    Object put(CameraKeyWrapper keyFrame, Priority value);

    void visit(OptionVisitor mapVisitor);

    static void mergeEntry(MutableOptions builder, MergeableStore from, MergeableStore to, CameraKeyWrapper cameraPosition) {
        // Any key other than the selector key is copied from "to" together with its priority,
        // replacing the builder's entry.
        if (!Objects.equals(cameraPosition, OptionKeys.selectorKey)) {
            builder.insert(cameraPosition, to.getAttributes(cameraPosition), to.getValue(cameraPosition));
            return;
        }
        SizeSelector toSelector = (SizeSelector) to.getOrDefault(cameraPosition, null);
        SizeSelector fromSelector = from != null ? (SizeSelector) from.getOrDefault(cameraPosition, null) : null;
        // The priority comes from "to" even when the value ends up coming from "from".
        Priority attributes = to.getAttributes(cameraPosition);
        // If "to" has no selector, the selector from "from" is used, which may itself be null.
        if (toSelector == null) {
            toSelector = fromSelector;
        } else if (fromSelector != null) {
            AspectStrategy aspectStrategy = fromSelector.aspectStrategy;
            SizeStrategy sizeStrategy = fromSelector.sizeStrategy;
            AspectStrategy toAspectStrategy = toSelector.aspectStrategy;
            if (toAspectStrategy != null) {
                aspectStrategy = toAspectStrategy;
            }
            SizeStrategy mergedSizeStrategy = sizeStrategy;
            SizeStrategy toSizeStrategy = toSelector.sizeStrategy;
            if (toSizeStrategy != null) {
                mergedSizeStrategy = toSizeStrategy;
            }
            toSelector = new SizeSelector(aspectStrategy, mergedSizeStrategy);
        }
        builder.insert(cameraPosition, attributes, toSelector);
    }

    static OptionsSnapshot merge(MergeableStore left, MergeableStore right) {
        // Two nulls give OptionsSnapshot.EMPTY; otherwise right, when present, seeds the builder.
        if (left == null && right == null) {
            return OptionsSnapshot.EMPTY;
        }
        MutableOptions builder = right != null ? MutableOptions.from(right) : MutableOptions.create();
        if (left != null) {
            Iterator it = left.keys().iterator();
            while (it.hasNext()) {
                // right is passed as "from" and left as "to", so left's values take precedence.
                mergeEntry(builder, right, left, (CameraKeyWrapper) it.next());
            }
        }
        return OptionsSnapshot.copyOf(builder);
    }
}
