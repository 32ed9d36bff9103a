package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.Map;

public interface Registry {

    RegistryEntry create(String key, Function0 factory);

    boolean contains(Object key);

    Map asMap();

    Object lookup(String key);

    /** Firebase encoders' field-table check at class load, as some decompiled encoders spell it (see ProtoUtil). */
    static Map register(Map properties) {
        return ProtoUtil.copyOf(properties);
    }
}
