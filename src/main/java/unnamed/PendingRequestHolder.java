/*
 * Pairs a request source with an atomic slot, null at start, holding one pending value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingRequestHolder {

    public final RequestSource source;
    public final AtomicReference pending;

    public PendingRequestHolder(RequestSource requestSource) {
        this.source = requestSource;
        this.pending = new AtomicReference(null);
    }
}
