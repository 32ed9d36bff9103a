package unnamed;

/** Stands in for Compose's CompositionLocalMap under the name LocalValues (LocalMap implements it). */
public interface LocalValues {

    /** The value of a composition local in the map: the provided one, else the local's default. */
    static Object valueOf(Measurer map, LocalKey local) {
        return map instanceof LocalMap ? ((LocalMap) map).read(local) : local instanceof CompositionKey ? ((CompositionKey) local).getDefault() : null;
    }
}
