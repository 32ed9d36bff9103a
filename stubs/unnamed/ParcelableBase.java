package unnamed;

/** Stands in for Play services' AbstractSafeParcelable, named so in ParcelableResultPair, ParcelableStringList, ParcelableBundleHolder and IdentityRecord. */
public abstract class ParcelableBase extends AbstractSafeParcelable {
}
