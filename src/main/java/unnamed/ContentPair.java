/*
 * An immutable pair of a MutationPriority and a ContentSource; equality stays Object identity.
 */
package unnamed;

public final class ContentPair {
    public final MutationPriority first;
    public final ContentSource second;

    public ContentPair(MutationPriority eventSource, ContentSource contentSource) {
        this.first = eventSource;
        this.second = contentSource;
    }
}
