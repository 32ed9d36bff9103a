package unnamed;

/** Stands in for Compose's HapticFeedback as LocalsTheme.taskHolder gives it: performHapticFeedback(type). */
public interface RemovalTaskHolder extends HapticFeedbackHandle {
    void perform(int hapticFeedbackType);
}
