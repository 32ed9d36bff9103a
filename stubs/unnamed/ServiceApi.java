package unnamed;

/** Stands in for the Play services binder interface that ServiceProxy implements (known only by name here). */
public interface ServiceApi {
}
