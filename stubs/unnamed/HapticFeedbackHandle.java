package unnamed;

/** Stands in for Compose's HapticFeedback (LocalHapticFeedback's value). */
public interface HapticFeedbackHandle {
}
