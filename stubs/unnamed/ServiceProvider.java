package unnamed;

/** Stands in for a Play services type known here only as the provider ServiceHolder is made with. */
public interface ServiceProvider {
}
