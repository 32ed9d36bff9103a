package unnamed;

/** Stands in for Compose's TextAlign value class (boxed). */
public final class TextRole {
    public final int value;

    public TextRole(int value) {
        this.value = value;
    }
}
