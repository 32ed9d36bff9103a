package unnamed;

/** The screens a host can show: current is the key of the one on top, observed by ItemListHost.renderItemState. */
public final class ScreenStack {
    public final MutableState current;

    public ScreenStack(ScreenKey first) {
        this.current = MutableStateKt.mutableStateOf(first);
    }
}
