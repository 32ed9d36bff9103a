package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Stands in for CameraX's OptionsBundle: options in id order, each with its values by priority;
 * an option answers the value of its highest priority.
 */
public class OptionsSnapshot implements MergeableStore {
    public static final Comparator<CameraKeyWrapper> ID_ORDER = Comparator.comparing(option -> option.id);
    public static final OptionsSnapshot EMPTY = new OptionsSnapshot(new TreeMap<>(ID_ORDER));
    protected final TreeMap<CameraKeyWrapper, EnumMap<Priority, Object>> options;

    protected OptionsSnapshot(TreeMap<CameraKeyWrapper, EnumMap<Priority, Object>> options) {
        this.options = options;
    }

    /** A copy of the store's options with all their priorities. */
    public static OptionsSnapshot copyOf(MergeableStore store) {
        // Always builds a new copy, even from an instance of this class, where CameraX's
        // OptionsBundle.from hands back the same bundle.
        return new OptionsSnapshot(copyOptions(store));
    }

    static TreeMap<CameraKeyWrapper, EnumMap<Priority, Object>> copyOptions(MergeableStore store) {
        TreeMap<CameraKeyWrapper, EnumMap<Priority, Object>> copy = new TreeMap<>(ID_ORDER);
        for (Object key : store.keys()) {
            CameraKeyWrapper option = (CameraKeyWrapper) key;
            EnumMap<Priority, Object> values = new EnumMap<>(Priority.class);
            for (Object priority : store.getDependencies(option)) {
                values.put((Priority) priority, store.put(option, (Priority) priority));
            }
            copy.put(option, values);
        }
        return copy;
    }

    private EnumMap<Priority, Object> valuesOf(CameraKeyWrapper option) {
        EnumMap<Priority, Object> values = options.get(option);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return values;
    }

    @Override
    public boolean containsKey(CameraKeyWrapper option) {
        return options.containsKey(option);
    }

    /** The highest priority the option has a value at. */
    @Override
    public Priority getAttributes(CameraKeyWrapper option) {
        return valuesOf(option).keySet().iterator().next();
    }

    @Override
    public Object getValue(CameraKeyWrapper option) {
        return valuesOf(option).get(getAttributes(option));
    }

    @Override
    public Object getOrDefault(CameraKeyWrapper option, Object defaultValue) {
        return containsKey(option) ? getValue(option) : defaultValue;
    }

    @Override
    public Set keys() {
        return Collections.unmodifiableSet(options.keySet());
    }

    /** The priorities the option has values at. */
    @Override
    public Set getDependencies(CameraKeyWrapper option) {
        EnumMap<Priority, Object> values = options.get(option);
        return values == null ? Collections.emptySet() : Collections.unmodifiableSet(values.keySet());
    }

    /** The option's value at exactly that priority. */
    @Override
    public Object put(CameraKeyWrapper option, Priority priority) {
        EnumMap<Priority, Object> values = valuesOf(option);
        if (!values.containsKey(priority)) {
            throw new IllegalArgumentException("Option does not exist: " + option + " with priority=" + priority);
        }
        return values.get(priority);
    }

    @Override
    public void visit(OptionVisitor visitor) {
        // Walks every option, where CameraX's findOptions only visits options whose id starts with
        // the given search string.
        for (CameraKeyWrapper option : options.keySet()) {
            if (!visitor.onOptionMatched(option)) {
                return;
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (Map.Entry<CameraKeyWrapper, EnumMap<Priority, Object>> entry : options.entrySet()) {
            text.append(text.length() > 1 ? ", " : "").append(entry.getKey().id).append('=').append(entry.getValue());
        }
        return text.append('}').toString();
    }
}
