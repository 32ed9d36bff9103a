/*
 * Element that carries a ComposeBlock as its scope and adds no behavior of its own.
 */
package unnamed;

public final class ComposeBlockElement extends BaseElement implements ElementMarker {
    public final ComposeBlock scope;

    public ComposeBlockElement(ComposeBlock composableBlock) {
        this.scope = composableBlock;
    }
}
