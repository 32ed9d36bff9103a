package unnamed;

/** Stands in for the library source of requests that a PendingRequestHolder pairs with its pending publisher (nothing is called on it). */
public interface RequestSource {
}
