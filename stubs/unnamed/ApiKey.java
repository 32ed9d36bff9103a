package unnamed;

/** Stands in for Play services' ApiKey: which API a connection serves (nothing of it is read here). */
public final class ApiKey {
}
