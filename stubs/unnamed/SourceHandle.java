package unnamed;

/** Stands in for Compose foundation's MutableInteractionSource as gesture nodes are given it. */
public class SourceHandle {
}
