package unnamed;

/** Stands in for the library key a path request is made under (the owner's key, OwnerRef.key). */
public class RequestKey {
}
