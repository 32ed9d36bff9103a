package unnamed;

/** Stands in for the coroutine context whose thread-context elements a FolderState collects (nothing of it is read). */
public class ElementContext {
}
