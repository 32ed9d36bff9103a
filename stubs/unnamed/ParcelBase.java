package unnamed;

/** Stands in for Play services' AbstractSafeParcelable, named so in ParcelablePair. */
public abstract class ParcelBase extends AbstractSafeParcelable {
}
