// Stands in for a library's creation states: pending, being created, created.
package unnamed;

public enum CreationState {
    PENDING,
    CREATING,
    CREATED
}
