package unnamed;

import java.util.EnumMap;
import java.util.TreeMap;

/** Stands in for CameraX's MutableOptionsBundle: an OptionsBundle that options can be inserted into. */
public class MutableOptions extends OptionsSnapshot {
    protected MutableOptions(TreeMap<CameraKeyWrapper, EnumMap<Priority, Object>> options) {
        super(options);
    }

    public static MutableOptions create() {
        return new MutableOptions(new TreeMap<>(ID_ORDER));
    }

    public static MutableOptions from(MergeableStore store) {
        return new MutableOptions(copyOptions(store));
    }

    /** Sets the option's value at that priority. */
    public void insert(CameraKeyWrapper option, Priority priority, Object value) {
        options.computeIfAbsent(option, key -> new EnumMap<>(Priority.class)).put(priority, value);
    }

    /** Sets the option's value at the OPTIONAL priority. */
    public void insertOption(CameraKeyWrapper option, Object value) {
        insert(option, Priority.OPTIONAL, value);
    }

    /** Drops the option at every priority. */
    public void removeOption(CameraKeyWrapper option) {
        options.remove(option);
    }
}
