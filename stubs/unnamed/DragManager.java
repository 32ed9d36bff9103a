package unnamed;

/** Stands in for Compose UI's DragAndDropManager (the owner-side router of platform drag events). */
public interface DragManager {
}
