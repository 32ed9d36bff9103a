/*
 * Implementations hand out their Route objects as an array.
 */
package unnamed;

public interface RouteProvider {
    Route[] getRoutes();
}
