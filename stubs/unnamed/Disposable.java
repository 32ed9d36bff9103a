package unnamed;

/** Stands in for a library's disposable handle type that SessionBase is (no member of it is called). */
public interface Disposable {
}
