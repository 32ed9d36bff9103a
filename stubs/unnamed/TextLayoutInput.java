package unnamed;

/** Stands in for the text node a position check reads: the node itself and its laid-out size (ints packed, width high). */
public class TextLayoutInput extends ModifierNode2 {
    public long size;
}
