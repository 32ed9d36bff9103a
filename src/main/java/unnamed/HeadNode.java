/*
 * Modifier node whose only behavior is to print itself as "<Head>".
 */
package unnamed;

public final class HeadNode extends ModifierNode2 {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
