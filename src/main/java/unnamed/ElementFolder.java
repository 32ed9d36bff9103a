/*
 * Combining functions for folding over elements, chosen by kind: 0 counts leaves, 1 keeps the
 * first leaf, 2 appends each leaf into a FolderState, and any other kind hands the accumulator to
 * the telemetry recorder. Non-leaf elements leave the accumulator unchanged in kinds 0 and 2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ElementFolder implements Function2 {
    public final byte kind;

    public ElementFolder(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        byte b = this.kind;
        Integer id = null;
        Object found = null;
        switch (b) {
            case 0: {
                Element element = (Element) right;
                if (element instanceof LeafElement) {
                    if (left instanceof Integer) {
                        id = (Integer) left;
                        found = id;
                    }
                    int count;
                    if (found != null) {
                        count = id;
                    } else {
                        count = 1;
                    }
                    // Starting from 0, the first leaf replaces the accumulator with that leaf; the
                    // next leaf sees a non-Integer, so count is 1 and the result is 2; each later
                    // leaf adds one. The result is 0 for no leaves, the leaf itself for one, and
                    // otherwise the count.
                    if (count == 0) {
                        left = element;
                    } else {
                        left = count + 1;
                    }
                }
                return left;
            }
            case 1: {
                LeafElement leaf = (LeafElement) left;
                Element element = (Element) right;
                if (leaf != null) {
                    found = leaf;
                } else if (element instanceof LeafElement) {
                    found = (LeafElement) element;
                }
                return found;
            }
            case 2: {
                FolderState tqVar = (FolderState) left;
                Element element = (Element) right;
                if (element instanceof LeafElement) {
                    LeafElement leaf = (LeafElement) element;
                    ElementContext context = tqVar.context;
                    Object id2 = leaf.getId();
                    Object[] items = tqVar.items;
                    int i2 = tqVar.count;
                    // items and leaves must have room at index count, or
                    // ArrayIndexOutOfBoundsException is thrown; both arrays stay aligned by index.
                    items[i2] = id2;
                    LeafElement[] leaves = tqVar.leaves;
                    tqVar.count = i2 + 1;
                    leaves[i2] = leaf;
                }
                return tqVar;
            }
            default: {
                SimpleLambda recorder = Telemetry.recorder;
                Unit unit = (Unit) right;
                recorder.register(left);
                return Unit.INSTANCE;
            }
        }
    }
}
