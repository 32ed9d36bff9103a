package unnamed;

/** Stands in for Material 3's progress-indicator colour tokens under the name ColorTokens. */
public enum ColorTokens {
    INDICATOR,
    TRACK
}
