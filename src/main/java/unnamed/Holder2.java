package unnamed;

/** The session a NoteRecord is applied to (DispatchTask2 kind 13); it carries nothing the applying code reads. */
public class Holder2 {
}
