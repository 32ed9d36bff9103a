package unnamed;

/** Stands in for Play services' AbstractSafeParcelable, named so in LatLngParcelable and PermissionResult. */
public abstract class AbstractParcelable extends AbstractSafeParcelable {
}
