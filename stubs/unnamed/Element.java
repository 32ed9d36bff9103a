package unnamed;

/** Stands in for Compose runtime's slot-table Anchor (a group's stable position). */
public interface Element {
}
