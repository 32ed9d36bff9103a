package unnamed;

/** Stands in for Compose foundation's TextContextMenuComponent: one entry of a text context menu (EntryA, EntryB or SentinelEntry). */
public interface ListEntry {
}
