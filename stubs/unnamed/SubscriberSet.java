// Stands in for androidx.collection's ScatterSet as the subscription manager reads it: elements and the metadata
// longs (one byte per slot, a byte below 128 marking a full slot).
package unnamed;

public final class SubscriberSet {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[0];
}
