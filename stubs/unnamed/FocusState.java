package unnamed;

/** Stands in for Compose's SideEffect change-list operation marker. */
public final class FocusState {
    public static final FocusState INSTANCE = new FocusState();
}
