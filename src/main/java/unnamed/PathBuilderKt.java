package unnamed;

/** Outlined helpers of the code's generated methods: joins the three parts of a toString. */
public final class PathBuilderKt {
    private PathBuilderKt() {
    }

    public static String join(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c).toString();
    }
}
