/*
 * Value object holding a backend name, a byte payload that may be null, and a priority. equals and
 * hashCode compare the payload by content through Arrays, so equal bytes in different arrays
 * match. toString shows the payload as Base64 without line breaks, or as empty when it is null.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] payload;
    public final TransportPriority priority;
    public TransportContext(String backendName, byte[] payload, TransportPriority priority) {
        this.backendName = backendName;
        this.payload = payload;
        this.priority = priority;
    }
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransportContext) {
            TransportContext that = (TransportContext) o;
            return this.backendName.equals(that.backendName)
                    && Arrays.equals(this.payload, that.payload)
                    && this.priority.equals(that.priority);
        }
        return false;
    }
    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= backendName.hashCode();
        h *= 1000003;
        // Arrays.hashCode gives 0 for a null payload, in line with Arrays.equals treating two null
        // payloads as equal.
        h ^= Arrays.hashCode(payload);
        h *= 1000003;
        h ^= priority.hashCode();
        return h;
    }
    @Override
    public final String toString() {

        return "TransportContext("
                + backendName
                + ", "
                + priority
                + ", "
                + (payload == null ? "" : Base64.encodeToString(payload, Base64.NO_WRAP))
                + ")";
    }
}
