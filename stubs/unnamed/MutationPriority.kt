// Stands in for Compose foundation's MutatePriority (Compose is not served as a jar).
package unnamed

enum class MutationPriority {
    Default,
    UserInput,
    PreventUserInput,
}
