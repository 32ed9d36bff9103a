package unnamed;

/** Stands in for a boxed Compose TextAlign value (1 = Left, 2 = Right, 3 = Center...) under the name DialogOptions. */
public final class DialogOptions {
    public final int value;

    private DialogOptions(int value) {
        this.value = value;
    }

    public static DialogOptions of(int value) {
        return new DialogOptions(value);
    }
}
