package unnamed;

/** Stands in for Compose UI's SemanticsPropertyKey: its name and whether it matters to accessibility. */
public final class SemanticsKey {
    public final String name;
    public final boolean isImportant;

    public SemanticsKey(String name, boolean isImportant) {
        this.name = name;
        this.isImportant = isImportant;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
