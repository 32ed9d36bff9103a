package unnamed;

/**
 * One route a RouteProvider supplies; no member of it is called.
 */
public interface Route {
}
