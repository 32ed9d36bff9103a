package unnamed;

import java.io.File;

/** Stands in for the library link from an entry (read for its path) to its owner (an OwnerRef). */
public class EntryLink {
    public File entry;
    public Object owner;
}
