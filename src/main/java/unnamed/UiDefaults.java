package unnamed;

public abstract class UiDefaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        ColorFactory.color(4284900966L);
        PaddingKt.paddingValues(0.0f, 3);
    }
}
