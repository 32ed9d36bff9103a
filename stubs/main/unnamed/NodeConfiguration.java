package unnamed;

/** Stands in for Compose UI's SemanticsConfiguration: blocksChildren is isClearingSemantics. */
public class NodeConfiguration {
    public boolean blocksChildren;
}
