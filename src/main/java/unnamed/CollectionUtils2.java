package unnamed;

import java.util.List;

/** Collection helpers the code calls under the name CollectionUtils2 (Kotlin's reversed-list index mapping among them). */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** The index in the underlying list of element index of its reversed view (Kotlin's reverseElementIndex). */
    public static int mapIndex(int index, List reversed) {
        int last = reversed.size() - 1;
        if (index < 0 || index > last) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + last + "].");
        }
        return last - index;
    }
}
