package unnamed;

/** Stands in for Play services' Continuation under the name ExecutionHolder: what a task's result becomes next. */
public interface ExecutionHolder {
    Object then(Task task) throws Exception;
}
