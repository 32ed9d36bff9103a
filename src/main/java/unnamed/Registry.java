package unnamed;

import java.util.Map;

public interface Registry {

    RegistryEntry create(String key, Callback0 factory);

    boolean contains(Object key);

    Map asMap();

    Object lookup(String key);
}
