package unnamed;

/** Stands in for a library's releasable resource type that SessionBase and MultiRoleDelegate are (no member of it is called). */
public interface Releasable {
}
