/*
 * Single-method interface: given a key, a map of options and an owner, it yields a ResourceHandle.
 */
package unnamed;

import java.util.Map;

public interface ResourceLoader {
   ResourceHandle load(ResourceKey key, Map options, CoroutineOwner owner);
}
