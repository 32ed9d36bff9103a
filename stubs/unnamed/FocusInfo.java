package unnamed;

/** Stands in for Compose's FocusState as onFocusChanged hands it on (the name FocusState stands for a SideEffect marker here). */
public interface FocusInfo {
    boolean getHasFocus();
}
