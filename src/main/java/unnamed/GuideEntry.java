package unnamed;

/**
 * One guide file that the app uploads to the root of a newly connected drive: its file name and
 * its bytes.
 */
public final class GuideEntry {
    private final String name;
    private final byte[] content;

    public GuideEntry(String name, byte[] content) {
        this.name = name;
        this.content = content;
    }

    public final String getName() {
        return this.name;
    }

    public final byte[] getContent() {
        return this.content;
    }
}
