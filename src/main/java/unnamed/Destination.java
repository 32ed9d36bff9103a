package unnamed;

/** A screen of the app that a route handler can open, by its route name. */
public final class Destination {
    public final String route;

    public Destination(String route) {
        this.route = route;
    }
}
