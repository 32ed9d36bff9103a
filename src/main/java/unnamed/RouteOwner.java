package unnamed;

/** What a route handler belongs to: it holds the controller its routes are opened on. */
public final class RouteOwner {
    public final RouteController controller;

    public RouteOwner(RouteController controller) {
        this.controller = controller;
    }
}
