package unnamed;

import java.util.Map;

/** Stands in for one key's registry of Compose's SaveableStateHolder: toMap() is its performSave(). */
public interface KeyEntry {
    Map toMap();
}
