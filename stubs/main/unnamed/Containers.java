package unnamed;

/** Stands in for foundation's BoxWithConstraints under the name Containers: a Box that runs its content in place. */
public final class Containers {
    private Containers() {
    }

    /** (modifier, contentAlignment, content, composer, changed, defaults). */
    public static void container(Object modifier, Object alignment, Object content, Composer composer, int changed,
            int defaults) {
        Widgets.layout("Box", modifier, content, composer);
    }
}
