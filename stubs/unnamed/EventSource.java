package unnamed;

/** Stands in for Compose's MutatePriority under the name EventSource: who is scrolling, by rank. */
public enum EventSource {
    Default,
    UserInput,
    PreventUserInput
}
