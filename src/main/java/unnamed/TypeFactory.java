package unnamed;

/**
 * Produces one ProducedType for each TypeRequest.
 */
public interface TypeFactory {
    ProducedType create(TypeRequest request);
}
