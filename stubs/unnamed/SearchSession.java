package unnamed;

/**
 * Stands in for Compose's TextStringSimpleNode as its semantics actions read it: the text and how it is laid out,
 * the substitution shown instead of it (cache), and its layout cache.
 */
public class SearchSession extends ModifierNode2 implements NodeDelegate {
    public String text = "";
    public TextStyle style;
    public FontResolver direction;
    public int overflow;
    public boolean softWrap = true;
    public int maxLines = Integer.MAX_VALUE;
    public int minLines = 1;
    /** The text substitution, null when none was set. */
    public RequestCache cache;
    /** The layout cache of the text itself. */
    public TextLayoutRequest layoutCache;

    /** The layout cache in use: the substitution's while it is shown, else the text's own. */
    public TextLayoutRequest currentRequest() {
        if (cache != null && cache.dirty && cache.request != null) {
            return cache.request;
        }
        if (layoutCache == null) {
            layoutCache = new TextLayoutRequest(text, style, direction, maxLines, softWrap, minLines, overflow);
        }
        return layoutCache;
    }
}
