/*
 * Immutable pair of a result item and a capability. Both are null-checked through getClass() when
 * constructed.
 */
package unnamed;

public final class ResultPair {

    public final ResultItem first;
    public final CapabilityInfo second;

    public ResultPair(ResultItem item, CapabilityInfo capability) {
        item.getClass();
        this.first = item;

        capability.getClass();
        this.second = capability;
    }

}
