package unnamed;

/**
 * Stands in for Compose UI's AndroidContentCaptureManager as view translation reads it: the translate mode and the
 * current semantics nodes (ids to NodeEntry). The stand-in has no semantics tree: the nodes are what its maker puts.
 */
public final class ContentCaptureTranslator {
    public TranslationMode mode = TranslationMode.SHOW_ORIGINAL;
    public final NodeMap currentNodes = new NodeMap(16);

    /** The current semantics nodes' entries (NodeEntry values). */
    public ScatterMap getEntries() {
        return new ScatterMap(currentNodes.values());
    }
}
