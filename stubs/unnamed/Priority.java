package unnamed;

/**
 * Stands in for CameraX's Config.OptionPriority (the first four, highest first) and, under the
 * same decompiled name, Compose's MutatePriority (Default, UserInput, PreventUserInput).
 */
public enum Priority {
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL,
    Default,
    UserInput,
    PreventUserInput
}
