package unnamed;

/** What a removal step (ObjectRemovalAction kind 1, RemovalStep) acts on; no caller reads a member of it. */
public interface RemovalSubject {
}
