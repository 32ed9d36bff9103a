package unnamed;

import java.util.TreeMap;

/** Stands in for CameraX's MutableOptionsBundle, named so in ImageAnalysisDefaults (see MutableOptions). */
public final class MutableConfig extends MutableOptions {
    public MutableConfig() {
        super(new TreeMap<>(ID_ORDER));
    }

    /** Same as insertOption, under the name the preview defaults use. */
    public void put(CameraKeyWrapper option, Object value) {
        insertOption(option, value);
    }
}
