package unnamed;

/** Stands in for Play services' AbstractSafeParcelable, named so in ParcelableStringArray. */
public abstract class Parcelable2 extends AbstractSafeParcelable {
}
